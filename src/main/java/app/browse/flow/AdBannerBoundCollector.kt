/*
 * Wraps each emitted value, null included, as an Offline result carrying the response's debug URL
 * and retry trigger, then passes it downstream.
 */
package app.browse.flow

import kotlinx.coroutines.flow.FlowCollector
import app.net.ApiResponse
import app.net.Result
import app.net.RetryTrigger

class AdBannerBoundCollector<T>(
    private val downstream: FlowCollector<Result<T>>,
    private val response: ApiResponse<*>,
    private val params: RetryTrigger
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        downstream.emit(
            Result.Offline(value, response.debugUrl, params)
        )
    }

}
