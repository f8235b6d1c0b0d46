/*
 * Passes each value upstream as Offline with the response's debug URL and the policy.
 * DeliveryPaymentFetcher uses it to serve stored payment rows when the status is OFFLINE.
 */
package app.delivery.sync

import app.net.ApiResponse
import app.net.Result
import app.net.Result.Offline
import app.net.RetryTrigger
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentCachedCollector<T>(
    private val upstream: FlowCollector<Result<T>>,
    private val result: ApiResponse<*>,
    private val policy: RetryTrigger
) : FlowCollector<T> {
    override suspend fun emit(value: T) = upstream.emit(Offline(value, result.debugUrl, policy))
}
