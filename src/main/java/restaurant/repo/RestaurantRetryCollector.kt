/*
 * Wraps each collected value into an Offline result, so the stored row is shown with the debug URL
 * of the request that could not be made.
 */
package restaurant.repo

import app.net.ApiResponse
import app.net.Result
import app.net.RetryTrigger
import kotlinx.coroutines.flow.FlowCollector

class RestaurantRetryCollector<T>(
    private val upstream: FlowCollector<Result<T>>,
    private val result: ApiResponse<*>,
    private val policy: RetryTrigger
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        upstream.emit(Result.Offline(value, result.debugUrl, policy))
    }

}
