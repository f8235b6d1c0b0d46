/*
 * Wraps each emitted value in Result.Success with no debug URL and the stored retry trigger, then
 * forwards it upstream.
 */
package app.browse.flow

import kotlinx.coroutines.flow.FlowCollector
import app.net.Result
import app.net.RetryTrigger

internal class BrandBoundCollector<T>(private val upstream: FlowCollector<Result<T>>, private val downstream: RetryTrigger) : FlowCollector<T> {
    override suspend fun emit(value: T) = upstream.emit(Result.Success(data = value, null, downstream))
}
