/*
 * Wraps each list of active deliveries it receives as Result.Success and forwards it to the
 * delegate, attaching the stored response's debug URL and the RetryTrigger.
 */
package restaurant.repo

import com.calsalia.resto.vo.ActiveRestaurantDelivery
import kotlinx.coroutines.flow.FlowCollector
import app.net.ApiResponse
import app.net.Result
import app.net.RetryTrigger

class ActiveDeliveriesBoundEmitter(
    private val delegate: FlowCollector<Result<List<ActiveRestaurantDelivery>>>,
    private val result: ApiResponse<*>,
    private val resource: RetryTrigger
) : FlowCollector<List<ActiveRestaurantDelivery>> {
    override suspend fun emit(value: List<ActiveRestaurantDelivery>) {
        delegate.emit(Result.Success(value, result.debugUrl, resource))
    }
}
