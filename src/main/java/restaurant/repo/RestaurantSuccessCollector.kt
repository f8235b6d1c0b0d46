/*
 * Wraps each collected value into Success, tagged with the debug URL of the response that
 * refreshed it and the retry trigger.
 */
package restaurant.repo

import app.net.ApiResponse
import app.net.Result
import app.net.RetryTrigger
import kotlinx.coroutines.flow.FlowCollector

class RestaurantSuccessCollector<T>(
    private val upstream: FlowCollector<Result<T>>,
    private val result: ApiResponse<*>,
    private val policy: RetryTrigger
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        upstream.emit(Result.Success(value, result.debugUrl, policy))
    }

}
