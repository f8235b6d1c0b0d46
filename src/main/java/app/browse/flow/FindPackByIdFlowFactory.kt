/*
 * Builds the result flow for one pack. It emits Loading with no data, then Loading with the cached
 * pack, and next fetches from the network, where the response status decides what follows. On
 * success the returned pack is saved and read back by id. Errors and offline responses read the
 * cache through different collectors, and unauthorized emits only Result.Unauthorized. Because it
 * implements Function0, each invoke call builds a new cold flow.
 */
package app.browse.flow

import com.calsalia.cocacolaswarm.db.Pack
import com.calsalia.networking.UnauthorizedException
import com.calsalia.wabi.shareddb.Coordinates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger

class FindPackByIdFlowFactory(
    val dispatcher: RetryTrigger,
    val source: CatalogRepository,
    val packId: String,
    val locale: String,
    val coordinates: Coordinates
) : Function0<Flow<Result<Pack>>> {
    override fun invoke(): Flow<Result<Pack>> {
        return flow {
            emit(Result.Loading(null, dispatcher))
            // first() takes one snapshot of the cached pack for the second Loading, whereas the
            // later collect calls keep observing.
            val cache = source.database.packDao().loadById(packId).first()
            emit(Result.Loading(cache, dispatcher))
            // An unauthorized call becomes a 401 response instead of failing the flow
            val resource = try {
                // The request gets only locale and coordinates; packId is used only for the local
                // reads and the save.
                source.pagingBoundary.getPack(
                    locale,
                    coordinates
                )
            } catch (e: UnauthorizedException) {
                // The 401 response carries an empty body and uses the exception's message as its
                // debug url.
                ApiResponse("", null, 401, e.message, ResultStatus.UNAUTHORIZED)
            }
            when (resource.status) {
                ResultStatus.SUCCESS -> {
                    // A success with null data saves nothing but still reads and emits the cached
                    // pack.
                    resource.data?.let { source.database.packDao().save(it) }
                    source.database.packDao().loadById(packId).collect(
                        LoadHomeItemsCollector(
                            downstream = this,
                            resource = resource,
                            fetchParams = dispatcher
                        )
                    )
                }

                // Parse failures are handled the same way as other errors, with the cache still
                // read.
                ResultStatus.ERROR, ResultStatus.ERROR_PARSING -> {
                    source.database.packDao().loadById(packId).collect(
                        FindPackByIdNestedCollector(
                            downstream = this,
                            resource = resource,
                            fetchParams = dispatcher,
                        )
                    )
                }


                ResultStatus.OFFLINE -> {
                    source.database.packDao().loadById(packId).collect(
                        FindPackByIdCollector(
                            downstream = this,
                            resource = resource,
                            fetchParams = dispatcher
                        )
                    )
                }

                // Emits only the unauthorized result and reads no cached pack.
                ResultStatus.UNAUTHORIZED -> {
                    emit(
                        Result.Unauthorized(resource.debugUrl, dispatcher)
                    )
                }
            }
        }
    }

}
