/*
 * Forwards each emitted value upstream as Result.Success, tagged with the source response's
 * debugUrl and the retry trigger.
 */
package app.browse.flow

import kotlinx.coroutines.flow.FlowCollector
import app.net.ApiResponse
import app.net.Result
import app.net.RetryTrigger

class BrandPacksBoundCollector<T>(private val upstream: FlowCollector<Result<T>>, private val source: ApiResponse<*>, private val downstream: RetryTrigger) : FlowCollector<T> {
    override suspend fun emit(value: T) = upstream.emit(Result.Success(data = value, source.debugUrl, downstream))
}
