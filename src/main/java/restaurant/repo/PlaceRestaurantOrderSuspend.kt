/*
 * Places a restaurant order through the repository's remote source and streams its progress to a
 * collector. It emits Loading, then one Result mapped from the response status. The cart supplies
 * the location, items and restaurant id. Customer name, payment method, coupon, optional note and
 * tip come from the constructor.
 */
package restaurant.repo

import app.net.Result
import app.net.RetryTrigger
import com.calsalia.networking.UnauthorizedException
import com.calsalia.resto.vo.PlaceRestaurantOrderResult
import com.calsalia.resto.vo.RestaurantCart
import kotlinx.coroutines.flow.FlowCollector

class PlaceRestaurantOrderSuspend(val retry: RetryTrigger, val repository: RestaurantDeliveryRepository, val cart: RestaurantCart, val customerName: String, val paymentMethod: String, val couponCode: String, val note: String?, val tip: Float)  {
    suspend fun run(collector: FlowCollector<Result<PlaceRestaurantOrderResult>>) {
        collector.emit(app.net.Result.Loading(null, retry))
        val result = try {
            repository.remoteSource.placeOrder(cart.location, customerName, cart.items, paymentMethod, couponCode, cart.restaurantId, note, tip)
        } catch (e: UnauthorizedException) {
            // An UnauthorizedException becomes a synthetic 401 response, so it reaches the
            // collector as Unauthorized instead of escaping run. Other exceptions still propagate.
            app.net.ApiResponse<PlaceRestaurantOrderResult>("", null, 401, e.message, app.net.ResultStatus.UNAUTHORIZED)
        }
        when (result.status) {
            // The data is asserted non-null, so a SUCCESS response without a body throws instead
            // of emitting.
            app.net.ResultStatus.SUCCESS -> collector.emit(app.net.Result.Success(result.data!!, result.debugUrl, retry))
            app.net.ResultStatus.ERROR -> collector.emit(app.net.Result.Error(null, result.body, result.debugUrl, retry))
            app.net.ResultStatus.OFFLINE -> collector.emit(app.net.Result.Offline(null, result.debugUrl, retry))
            // Unparsable answers reach the collector as Error, the same variant as ERROR.
            app.net.ResultStatus.ERROR_PARSING -> collector.emit(app.net.Result.Error(null, result.body, result.debugUrl, retry))
            app.net.ResultStatus.UNAUTHORIZED -> collector.emit(app.net.Result.Unauthorized(result.debugUrl, retry))
        }
    }
}
