/*
 * Fetches the deliveries not yet rated by the customer for one delivery id and reports progress as
 * Result values on the supplied collector. Loading is always emitted first, then an outcome chosen
 * from the response status. On success the returned elements are written to the delivery table
 * before Success is emitted, so stored rows are in place by the time collectors see the result.
 */
package app.delivery.sync

import app.net.ApiResponse
import app.net.Result
import app.net.Result.Error
import app.net.Result.Loading
import app.net.Result.Offline
import app.net.Result.Success
import app.net.Result.Unauthorized
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.networking.UnauthorizedException
import kotlinx.coroutines.flow.FlowCollector

internal class DeliveriesNotRatedFetcher(
    private val policy: RetryTrigger,
    private val dataSources: DeliveryRepository,
    private val deliveryId: String
) {
    suspend operator fun invoke(upstream: FlowCollector<Result<Any?>>) {
        upstream.emit(Loading(null, policy))
        // An UnauthorizedException becomes an ApiResponse with status UNAUTHORIZED and the
        // exception message, so it takes the same branch as a 401 response; any other exception
        // escapes to whoever collects the flow.
        val result = try {
            dataSources.api.findDeliveriesNotRatedByCustomer(deliveryId)
        } catch (e: UnauthorizedException) {
            ApiResponse("", null, 401, e.message, ResultStatus.UNAUTHORIZED)
        }

        when (result.status) {
            ResultStatus.UNAUTHORIZED -> {
                upstream.emit(Unauthorized(result.debugUrl, policy))
            }
            ResultStatus.SUCCESS -> {
                result.data?.elements?.let {
                    dataSources.database.deliveryDao().saveAllDeliveries(it)
                }
                upstream.emit(Success(result.data, result.debugUrl, policy))
            }
            ResultStatus.ERROR, ResultStatus.ERROR_PARSING -> {
                // ERROR and ERROR_PARSING both end as Error with no data, passing the response body
                // through.
                upstream.emit(Error(null, result.body, result.debugUrl, policy))
            }
            ResultStatus.OFFLINE -> {
                upstream.emit(Offline(null, result.debugUrl, policy))
            }
        }
    }
}
