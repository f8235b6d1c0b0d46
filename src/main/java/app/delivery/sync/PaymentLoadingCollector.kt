/*
 * Passes each value upstream as Success with a null debug URL, because it is used before any API
 * response exists.
 */
package app.delivery.sync

import app.net.Result
import app.net.Result.Success
import app.net.RetryTrigger
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentLoadingCollector<T>(
    private val upstream: FlowCollector<Result<T>>,
    private val policy: RetryTrigger
) : FlowCollector<T> {
    override suspend fun emit(value: T) = upstream.emit(Success(value, null, policy))
}
