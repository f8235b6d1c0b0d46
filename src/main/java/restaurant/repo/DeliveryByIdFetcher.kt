/*
 * Loads one delivery as a stream of results: it first emits a loading result with no data, then
 * another with the currently cached delivery, then calls the remote source and branches on the
 * response status. For error, success and offline it keeps collecting the local delivery flow and
 * wraps each row through a collector. On success the fetched delivery is saved before that
 * collection starts. An unauthorized response emits one result and ends the call.
 */
package restaurant.repo

import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.networking.UnauthorizedException
import com.calsalia.resto.db.RestaurantDelivery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class DeliveryByIdFetcher(
    private val options: RetryTrigger,
    private val repository: RestaurantDeliveryRepository,
    private val deliveryId: String,
    private val accessToken: String
) {
    suspend fun fetch(flow: FlowCollector<Result<RestaurantDelivery?>>) {
        flow.emit(Result.Loading(data = null, options))

        // first() takes only the current cached row, so the second loading result does not wait
        // for later database updates.
        val dbData = repository.deliveryDao.loadDelivery(deliveryId).first()
        flow.emit(Result.Loading(data = dbData, options))

        val response: ApiResponse<RestaurantDelivery?> = try {
            repository.remoteSource.fetchDelivery(accessToken)
        } catch (e: UnauthorizedException) {
            // The exception becomes a response with UNAUTHORIZED status and its message, so it
            // reaches the same when branch instead of escaping fetch.
            ApiResponse<RestaurantDelivery?>("", null, 401, e.message, ResultStatus.UNAUTHORIZED)
        }

        when (response.status) {
            ResultStatus.ERROR,
            ResultStatus.ERROR_PARSING -> {
                // On failure the cached row is still emitted, wrapped as an error,
                // for as long as the local flow keeps producing.
                repository.deliveryDao.loadDelivery(deliveryId).collect(
                    RestaurantDeliveryCollector(
                        upstream = flow,
                        resource = response,
                        options = options
                    )
                )
            }

            ResultStatus.SUCCESS -> {
                // A SUCCESS response with null data makes this cast throw.
                val resolvedResponse = response.data as RestaurantDelivery
                // Saving before collecting means the local flow's values include the delivery just
                // fetched.
                repository.deliveryDao.saveDelivery(resolvedResponse)

                repository.deliveryDao.loadDelivery(deliveryId).collect(
                    DeliveryRestaurantCollector(flow, response, options)
                )
            }

            ResultStatus.UNAUTHORIZED -> {
                // No local read here, so callers get no cached data with this result.
                flow.emit(Result.Unauthorized(response.debugUrl, options))
            }
            ResultStatus.OFFLINE -> {
                repository.deliveryDao.loadDelivery(deliveryId).collect(
                    NetworkBoundEmitter(flow, response, options)
                )
            }
        }
    }
}
