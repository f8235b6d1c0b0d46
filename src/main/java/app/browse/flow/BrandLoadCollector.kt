/*
 * Wraps each value it receives in a Success result with the response's debugUrl and retry trigger,
 * and passes it downstream.
 */
package app.browse.flow

import app.net.ApiResponse
import app.net.Result
import app.net.RetryTrigger
import kotlinx.coroutines.flow.FlowCollector

class BrandLoadCollector<T>(
    private val downstream: FlowCollector<Result<T>>,
    private val resource: ApiResponse<*>,
    private val resultFactory: RetryTrigger
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(Result.Success(value, resource.debugUrl,
                resultFactory))
    }
}
