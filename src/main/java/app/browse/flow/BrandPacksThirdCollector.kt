/*
 * Forwards each emitted value upstream as Result.Error, using the source response's body as the
 * message and keeping its debugUrl and retry trigger, so the value still arrives as data.
 */
package app.browse.flow

import kotlinx.coroutines.flow.FlowCollector
import app.net.ApiResponse
import app.net.Result
import app.net.RetryTrigger

class BrandPacksThirdCollector<T>(private val upstream: FlowCollector<Result<T>>, private val source: ApiResponse<*>, private val downstream: RetryTrigger) : FlowCollector<T> {
    override suspend fun emit(value: T) = upstream.emit(
        Result.Error(
            data = value,
            message = source.body,
            debugUrl = source.debugUrl,
            retry = downstream
        )
    )
}
