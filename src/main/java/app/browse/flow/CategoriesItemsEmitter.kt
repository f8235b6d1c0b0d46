/*
 * Forwards each collected value downstream as Result.Error, carrying the response body, debug url
 * and retry trigger alongside the value.
 */
package app.browse.flow

import kotlinx.coroutines.flow.FlowCollector
import app.net.ApiResponse
import app.net.Result
import app.net.RetryTrigger

class CategoriesItemsEmitter<T>(
        val downstream: FlowCollector<Result<T>>, val resource: ApiResponse<*>, val dispatcher: RetryTrigger,
) : FlowCollector<T> {
    override suspend fun emit(it: T) {
        downstream.emit(Result.Error(it, resource.body, resource.debugUrl, dispatcher))
    }

}
