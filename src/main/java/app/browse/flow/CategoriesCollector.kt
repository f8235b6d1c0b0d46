/*
 * Adapts a collector of Result values so that each plain value emitted becomes a Success with the
 * request's debug URL and the retry trigger.
 */
package app.browse.flow

import app.net.ApiResponse
import app.net.Result
import app.net.RetryTrigger
import kotlinx.coroutines.flow.FlowCollector

class CategoriesCollector<T>(private val upstream: FlowCollector<Result<T>>,
                             private val request: ApiResponse<*>,
                             private val resource: RetryTrigger
) : FlowCollector<T> {

    override suspend fun emit(it: T) = upstream.emit(Result.Success(it, request.debugUrl, retry = resource))

}
