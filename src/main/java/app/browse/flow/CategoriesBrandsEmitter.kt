/*
 * Adapts a collector of Result to plain values: each value is wrapped in Result.Error with the
 * response's body, its debugUrl and the retry trigger.
 */
package app.browse.flow

import app.net.ApiResponse
import app.net.Result
import app.net.RetryTrigger
import kotlinx.coroutines.flow.FlowCollector

internal class CategoriesBrandsEmitter<T>(
    private val upstream: FlowCollector<Result<T>>,
    private val resource: ApiResponse<*>,
    private val resultHolder: RetryTrigger
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        upstream.emit(Result.Error(value, resource.body, resource.debugUrl, resultHolder))
    }
}
