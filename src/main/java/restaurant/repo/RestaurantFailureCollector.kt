/*
 * Wraps each collected value into an Error result, so the stored row is shown with the failed
 * response's body and debug URL.
 */
package restaurant.repo

import app.net.ApiResponse
import app.net.Result
import app.net.RetryTrigger
import kotlinx.coroutines.flow.FlowCollector

class RestaurantFailureCollector<T>(
    private val upstream: FlowCollector<Result<T>>,
    private val result: ApiResponse<*>,
    private val policy: RetryTrigger
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        upstream.emit(Result.Error(value, result.body, result.debugUrl, policy))
    }
}
