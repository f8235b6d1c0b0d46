/*
 * Updates an order's payment method, with an optional amount, through the remote source and
 * reports progress to a collector. It emits Loading, then a Result chosen by the response status,
 * always with the same retry trigger.
 */
package restaurant.repo

import app.net.Result
import app.net.RetryTrigger
import com.calsalia.networking.UnauthorizedException
import com.calsalia.resto.vo.UpdateRestaurantOrderPaymentResult
import kotlinx.coroutines.flow.FlowCollector

class UpdateRestaurantOrderPaymentSuspend(val retry: RetryTrigger, val repository: RestaurantDeliveryRepository, val orderId: String, val paymentMethod: String, val amount: Float?)  {
    suspend fun run(collector: FlowCollector<Result<UpdateRestaurantOrderPaymentResult?>>) {
        collector.emit(app.net.Result.Loading(null, retry))
        val result = try {
            repository.remoteSource.updateOrderPayment(orderId, paymentMethod, amount)
        } catch (e: UnauthorizedException) {
            // An UnauthorizedException becomes a synthetic 401 UNAUTHORIZED response, handled by
            // the mapping below. Other exceptions propagate out of run.
            app.net.ApiResponse<UpdateRestaurantOrderPaymentResult>("", null, 401, e.message, app.net.ResultStatus.UNAUTHORIZED)
        }
        when (result.status) {
            // No non-null assertion is made here, so a SUCCESS response with missing data yields a
            // Success holding null.
            app.net.ResultStatus.SUCCESS -> collector.emit(app.net.Result.Success(result.data, result.debugUrl, retry))
            app.net.ResultStatus.ERROR -> collector.emit(app.net.Result.Error(null, result.body, result.debugUrl, retry))
            app.net.ResultStatus.OFFLINE -> collector.emit(app.net.Result.Offline(null, result.debugUrl, retry))
            // Unparsable answers surface as Error, like ERROR.
            app.net.ResultStatus.ERROR_PARSING -> collector.emit(app.net.Result.Error(null, result.body, result.debugUrl, retry))
            app.net.ResultStatus.UNAUTHORIZED -> collector.emit(app.net.Result.Unauthorized(result.debugUrl, retry))
        }
    }
}
