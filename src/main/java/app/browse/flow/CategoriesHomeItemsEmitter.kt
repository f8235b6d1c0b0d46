/*
 * Wraps each plain value it collects as Result.Offline, adding the response's debug url and retry
 * trigger before passing it downstream.
 */
package app.browse.flow

import kotlinx.coroutines.flow.FlowCollector
import app.net.ApiResponse
import app.net.Result
import app.net.RetryTrigger

class CategoriesHomeItemsEmitter<T>(
       val downstream: FlowCollector<Result<T>>, val resource: ApiResponse<*>, val dispatcher: RetryTrigger,
) : FlowCollector<T> {
    override suspend fun emit(it: T) {
        downstream.emit(Result.Offline(it, resource.debugUrl, dispatcher))
    }
}
