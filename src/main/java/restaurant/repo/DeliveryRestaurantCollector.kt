/*
 * Wraps every value it collects into a Success result, tagged with the response's debug URL and
 * the retry trigger.
 */
package restaurant.repo

import app.net.ApiResponse
import app.net.Result
import app.net.RetryTrigger
import kotlinx.coroutines.flow.FlowCollector

class DeliveryRestaurantCollector<T>(
    private val upstream: FlowCollector<Result<T>>,
    private val result: ApiResponse<*>,
    private val policy: RetryTrigger
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        upstream.emit(Result.Success(value, result.debugUrl, policy))
    }
}
