/*
 * Asks the remote source to simulate an order for the cart's items, location, customer and
 * restaurant with a coupon, without placing it. The collector sees Loading, then a Result mapped
 * from the response status.
 */
package restaurant.repo

import app.net.Result
import app.net.RetryTrigger
import com.calsalia.networking.UnauthorizedException
import com.calsalia.resto.vo.RestaurantCart
import com.calsalia.resto.vo.SimulateRestaurantOrderResult
import kotlinx.coroutines.flow.FlowCollector

class SimulateRestaurantOrderSuspend(val retry: RetryTrigger, val repository: RestaurantDeliveryRepository, val cart: RestaurantCart, val couponCode: String)  {
    suspend fun run(collector: FlowCollector<Result<SimulateRestaurantOrderResult?>>) {
        collector.emit(app.net.Result.Loading(null, retry))
        val result = try {
            repository.remoteSource.simulateOrder(cart.items, cart.location, cart.customer, couponCode, cart.restaurantId)
        } catch (e: UnauthorizedException) {
            // An UnauthorizedException is mapped to a synthetic 401 UNAUTHORIZED response, so it
            // is reported like any other status. Other exceptions are not caught.
            app.net.ApiResponse<SimulateRestaurantOrderResult>("", null, 401, e.message, app.net.ResultStatus.UNAUTHORIZED)
        }
        when (result.status) {
            // Data passes through unchecked, which is why the result type is nullable. A SUCCESS
            // without data is emitted as a Success holding null.
            app.net.ResultStatus.SUCCESS -> collector.emit(app.net.Result.Success(result.data, result.debugUrl, retry))
            app.net.ResultStatus.ERROR -> collector.emit(app.net.Result.Error(null, result.body, result.debugUrl, retry))
            app.net.ResultStatus.OFFLINE -> collector.emit(app.net.Result.Offline(null, result.debugUrl, retry))
            // Unparsable answers are reported as Error, the same variant as ERROR.
            app.net.ResultStatus.ERROR_PARSING -> collector.emit(app.net.Result.Error(null, result.body, result.debugUrl, retry))
            app.net.ResultStatus.UNAUTHORIZED -> collector.emit(app.net.Result.Unauthorized(result.debugUrl, retry))
        }
    }
}
