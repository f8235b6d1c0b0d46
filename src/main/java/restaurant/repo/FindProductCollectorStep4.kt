/*
 * Forwards each emitted value as a Result.Success with no debug URL, keeping the given retry
 * trigger.
 */
package restaurant.repo

import app.net.Result
import app.net.RetryTrigger
import kotlinx.coroutines.flow.FlowCollector

class FindProductCollectorStep4<T : Any?>(val ctxRef: FlowCollector<Result<T>>, val retry: RetryTrigger) : FlowCollector<T> {
    override suspend fun emit(it: T) {
        ctxRef.emit(app.net.Result.Success(it, null, retry))
    }
}
