/*
 * Adapts a collector of Result to plain values: each value is wrapped in Result.Offline with the
 * response's debugUrl and the retry trigger, without the body.
 */
package app.browse.flow

import app.net.ApiResponse
import app.net.Result
import app.net.RetryTrigger
import kotlinx.coroutines.flow.FlowCollector

internal class CategoriesLoadEmitter<T>(
    private val upstream: FlowCollector<Result<T>>,
    private val resource: ApiResponse<*>,
    private val resultHolder: RetryTrigger
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        upstream.emit(Result.Offline(value, resource.debugUrl, resultHolder))
    }
}
