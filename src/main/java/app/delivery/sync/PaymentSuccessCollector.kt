/*
 * Passes each stored value upstream as Success with the response's debug URL, once a successful
 * API call has refreshed the table.
 */
package app.delivery.sync

import app.net.ApiResponse
import app.net.Result
import app.net.Result.Success
import app.net.RetryTrigger
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentSuccessCollector<T>(
    private val upstream: FlowCollector<Result<T>>,
    private val result: ApiResponse<*>,
    private val policy: RetryTrigger
) : FlowCollector<T> {
    override suspend fun emit(value: T) = upstream.emit(Success(value, result.debugUrl, policy))
}
