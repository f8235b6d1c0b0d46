/*
 * Loads the home screen as a stream of Result values. It first emits Loading twice, once empty and
 * once with cached database content. It then fetches the home response over the network, and on
 * success stores discount, tracking, delivery and catalog data. Success, error and offline replies
 * all stream the same database content under the matching result type, while unauthorized replies
 * emit one Unauthorized with no data.
 */
package app.browse.flow

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asFlow
import com.calsalia.cocacolaswarm.browse.vo.HomeInfo
import com.calsalia.cocacolaswarm.browse.vo.HomeResponse
import com.calsalia.cocacolaswarm.db.CustomerDeliveryType
import com.calsalia.networking.UnauthorizedException
import com.calsalia.wabi.shareddb.Coordinates
import com.calsalia.wabi.shareddb.joinToString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger

class HomeItemsLoader(
    private val params: RetryTrigger,
    private val repository: CatalogRepository,
    private val coordinates: Coordinates,
    private val stockCoordinates: Coordinates,
    private val deliveryCoordinates: Coordinates
) : suspend (FlowCollector<Result<HomeInfo>>) -> Unit {

    override suspend fun invoke(result: FlowCollector<Result<HomeInfo>>) {
        result.emit(
            Result.Loading(null, params)
        )
        // Cached database content is shown while the network request runs
        result.emit(
            Result.Loading(loadFromDb().first(), params)
        )

        // Only UnauthorizedException is turned into an UNAUTHORIZED response with status code 401;
        // any other exception propagates out of invoke and ends the flow.
        val networkResponse = try {
            repository.pagingBoundary.getHomeResponse(repository.remoteService.getCustomerId(), stockCoordinates)
        } catch (e: UnauthorizedException) {
            ApiResponse<HomeResponse>("", null, 401, e.message, ResultStatus.UNAUTHORIZED)
        }
        when (networkResponse.status) {
            ResultStatus.SUCCESS -> {
                val data = networkResponse.data as HomeResponse
                val categoryDao = repository.database.categoryDao()
                val brandDao = repository.database.brandDao()
                val totalDao = repository.database.totalDao()
                // A discount is stored as two strings: its percentage under "discount" and its
                // limit text under "discount_text".
                if (data.customer?.discount != null) {
                    val discountStore = repository.localService
                    val percent = data.customer.discount.percentage.toString()
                    val text = data.customer.discount.maxAmountLimit.text
                    val editor = discountStore.preferences.edit()
                    editor.putString("discount", percent)
                    editor.putString("discount_text", text)
                    editor.apply()
                } else {
                    repository.localService.clearDiscount()
                }
                data.customer?.tracking?.let { repository.syncStateStore.setUserId2(it) }
                // The delivery id is saved for the active groceries type even when it is null,
                // which happens when the customer or its delivery is missing.
                repository.database.customerDeliveryDao().save(
                    CustomerDeliveryType.ACTIVE_GROCERIES_DELIVERY,
                    data.customer?.delivery?.id
                )
                // Categories, brands and totals are saved in one transaction keyed by
                // deliveryCoordinates. Reads use coordinates and the request used
                // stockCoordinates, so the three values are kept apart here.
                repository.database.runInTransaction {
                    CatalogRepository.SaveHomeResponseTask(
                        totalDao,
                        deliveryCoordinates,
                        data,
                        categoryDao,
                        brandDao
                    ).run()
                }
                // emitAll does not return on its own, because the LiveData-backed flow keeps
                // emitting on every database change until collection stops; the same holds for the
                // error and offline branches.
                result.emitAll(loadFromDb().map { Result.Success(it, networkResponse.debugUrl, params) })
            }
            ResultStatus.ERROR_PARSING, ResultStatus.ERROR -> result.emitAll(loadFromDb().map { Result.Error(it, networkResponse.body, networkResponse.debugUrl, params) })
            ResultStatus.OFFLINE -> result.emitAll(loadFromDb().map { Result.Offline(it, networkResponse.debugUrl, params) })
            // No database data is attached to an unauthorized result, and invoke returns right
            // after this single emission.
            ResultStatus.UNAUTHORIZED -> result.emit(Result.Unauthorized(networkResponse.debugUrl, params))
        }
    }

    // Re-emits whenever categories, brands or totals change in the database
    private fun loadFromDb(): Flow<HomeInfo> {
        // Each source fills its own field of one HomeInfo and keeps the other two, so collectors
        // receive the combined result; a field whose source has not emitted yet stays null.
        val response = MediatorLiveData<HomeInfo>().apply {
            addSource(repository.database.categoryDao().loadAll(), CatalogRepository.CategoriesHomeMerger(this))
            addSource(repository.database.brandDao().load(), CatalogRepository.BrandsHomeMerger(this))
            // Totals are loaded for the coordinates joined into one string.
            addSource(repository.database.totalDao().load(coordinates.joinToString()), CatalogRepository.TotalHomeMerger(this))
        }
        return response.asFlow()
    }
}
