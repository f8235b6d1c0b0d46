/*
 * Builds the body of a flow that loads one category and reports it as Result values. It emits
 * Loading twice, first empty and then with whatever the local category query yields once, then
 * fetches the category from the network, turning an UnauthorizedException into a response with
 * UNAUTHORIZED status. Depending on that status, it may store the fetched data in a transaction
 * and then relays the local query for categoryId as Success, Error or Offline results, or emits a
 * single Unauthorized result.
 */
package app.browse.flow

import analytics.events.AnalyticsEvent
import androidx.core.os.bundleOf
import app.net.Result
import app.net.ApiResponse
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.cocacolaswarm.buy.vo.CategoryWithBrands
import com.calsalia.cocacolaswarm.db.Category
import com.calsalia.networking.UnauthorizedException
import com.calsalia.wabi.shareddb.Coordinates
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Implements a suspend function type, so an instance can be invoked directly with any collector of
 * Result<Category>.
 */
class LoadCategoryLambda(
    private val fetchParams: RetryTrigger,
    private val repository: CatalogRepository,
    private val categoryId: String,
    private val storeCode: String,
    private val coordinates: Coordinates,
    private val forceRefresh: Boolean,
    private val requestedCategoryId: String
) : suspend (FlowCollector<Result<Category>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<Category>>) {
        collector.emit(
            Result.Loading<Category>(null, fetchParams)
        )
        // Only the first value of this query is read; the branches below build new queries to
        // observe later changes.
        val local = repository.database.categoryDao().load(categoryId)

        // first() suspends until the local query yields once, so the second Loading can carry
        // cached data, which may be null.
        collector.emit(
            Result.Loading(local.first(), fetchParams)
        )

        val resource = try {
            repository.pagingBoundary.getCategory(storeCode, coordinates, forceRefresh)
        } catch (authError: UnauthorizedException) {
            // The exception becomes a response with UNAUTHORIZED status, so it is handled by the
            // status branch below rather than propagating; other exceptions still propagate.
            ApiResponse("", authError.message, 401, authError.message, ResultStatus.UNAUTHORIZED)
        }

        val status = resource.status
        // Branches on the ResultStatus ordinal; other values emit nothing more
        when (status.ordinal) {
            0 -> {
                // A null body still falls through to emitting Success, using whatever the database
                // already holds for categoryId.
                val data = resource.data as CategoryWithBrands?
                if (data == null) {
                    // The event is keyed by requestedCategoryId rather than categoryId, and
                    // nothing is saved in this case.
                    val bundle = bundleOf("categoryId" to requestedCategoryId)
                    val extras = bundleOf("categoryId" to requestedCategoryId)
                    repository.syncStateStore.logEvent(
                        AnalyticsEvent("unknownCategoryError", bundle, "unknownCategoryError", extras)
                    )
                } else {
                    // The save completes before the query below is collected, so its results can
                    // include the newly stored category.
                    repository.database.runInTransaction(
                        CatalogRepository.SaveCategoryWithBrandsTask(repository, data, requestedCategoryId)
                    )
                }
                // emitAll keeps collecting the DAO flow, so each later database emission for this
                // category arrives as another Success and invoke stays suspended while that flow
                // is active.
                collector.emitAll(
                    repository.database.categoryDao()
                        .load(categoryId)
                        .map {
                            Result.Success(
                                data = it,
                                debugUrl = resource.debugUrl,
                                retry = fetchParams
                            )
                        }
                )
            }
            // Two statuses share this mapping: cached rows are still delivered, with the response
            // body attached as the message.
            1, 2 -> {
                collector.emitAll(
                    repository.database.categoryDao()
                        .load(categoryId)
                        .map {
                            Result.Error(
                                data = it,
                                message = resource.body,
                                debugUrl = resource.debugUrl,
                                retry = fetchParams
                            )
                        }
                )
            }
            // Cached rows keep flowing, marked Offline and carrying no message.
            3 -> {
                collector.emitAll(
                    repository.database.categoryDao()
                        .load(categoryId)
                        .map {
                            Result.Offline(
                                data = it,
                                debugUrl = resource.debugUrl,
                                retry = fetchParams
                            )
                        }
                )
            }
            // Emits one result without data and returns, unlike the other branches, which keep
            // observing the database.
            4 -> {
                collector.emit(
                    Result.Unauthorized<Category>(
                        debugUrl = resource.debugUrl,
                        retry = fetchParams
                    )
                )
            }
        }
    }
}
