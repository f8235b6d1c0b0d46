/*
 * Passes each stored value upstream as Error together with the failed response's body and debug
 * URL. Collectors keep the cached rows while still seeing the failure.
 */
package app.delivery.sync

import app.net.ApiResponse
import app.net.Result
import app.net.Result.Error
import app.net.RetryTrigger
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentFailureCollector<T>(
    private val upstream: FlowCollector<Result<T>>,
    private val result: ApiResponse<*>,
    private val policy: RetryTrigger
) : FlowCollector<T> {
    override suspend fun emit(value: T) =
        upstream.emit(Error(value, result.body, result.debugUrl, policy))
}
