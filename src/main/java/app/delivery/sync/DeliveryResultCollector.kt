/*
 * Adapts a plain value flow to the Result flow: each value received is passed upstream as Success,
 * tagged with the response's debug URL and the policy.
 */
package app.delivery.sync

import app.net.ApiResponse
import app.net.Result
import app.net.Result.Success
import app.net.RetryTrigger
import kotlinx.coroutines.flow.FlowCollector

internal class DeliveryResultCollector<T>(
    private val upstream: FlowCollector<Result<T>>,
    private val result: ApiResponse<*>,
    private val policy: RetryTrigger
) : FlowCollector<T> {
    override suspend fun emit(value: T) = upstream.emit(Success(value, result.debugUrl, policy))
}
