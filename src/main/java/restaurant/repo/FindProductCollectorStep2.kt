/*
 * Turns each value from an upstream flow into a Result.Offline carrying the response's debugUrl
 * and the retry trigger.
 */
package restaurant.repo

import app.net.ApiResponse
import app.net.Result
import app.net.RetryTrigger
import kotlinx.coroutines.flow.FlowCollector

class FindProductCollectorStep2<T : Any?>(val ctxRef: FlowCollector<Result<T>>, val result: ApiResponse<*>, val retry: RetryTrigger) : FlowCollector<T> {
    override suspend fun emit(it: T) {
        ctxRef.emit(app.net.Result.Offline(it, result.debugUrl, retry))
    }
}
