/*
 * Wraps each emitted value as a Result.Error, with the response's body and debugUrl plus the retry
 * trigger, and forwards it.
 */
package restaurant.repo

import app.net.ApiResponse
import app.net.Result
import app.net.RetryTrigger
import kotlinx.coroutines.flow.FlowCollector

class FindProductCollectorStep3<T : Any?>(val ctxRef: FlowCollector<Result<T>>, val result: ApiResponse<*>, val retry: RetryTrigger) : FlowCollector<T> {
    override suspend fun emit(it: T) {
        ctxRef.emit(app.net.Result.Error(it, result.body, result.debugUrl, retry))
    }
}
