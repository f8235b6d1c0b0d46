/*
 * Loads a delivery's payment data from the local table and refreshes it from the API. After a
 * Loading signal it takes one snapshot of the table. Every later value comes from collecting the
 * table's flow through a collector that wraps each row set in the Result type for the outcome, so
 * the database supplies the data rather than the response.
 */
package app.delivery.sync

import app.net.ApiResponse
import app.net.Result
import app.net.Result.Loading
import app.net.Result.Unauthorized
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.networking.UnauthorizedException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

internal class DeliveryPaymentFetcher(
    private val policy: RetryTrigger,
    private val dataSources: DeliveryRepository,
    private val deliveryId: String
) {
    suspend operator fun invoke(upstream: FlowCollector<Result<Any?>>) {
        upstream.emit(Loading(null, policy))
        // firstOrNull returns null when the flow ends without a value, which counts here as
        // nothing cached.
        val cached = dataSources.database.deliveryWithPaymentDao().loadAll().firstOrNull()
        val initialLoading = cached == null && !policy.isIdle()
        // When nothing is cached and the policy is not idle, table updates are passed on as
        // Success with no debug URL, and the API is never called.
        if (initialLoading) {
            dataSources.database.deliveryWithPaymentDao().loadAll()
                .collect(PaymentLoadingCollector(upstream, policy))
            return
        }
        upstream.emit(Loading(cached, policy))
        val result = try {
            dataSources.api.findDeliveries(deliveryId)
        } catch (e: UnauthorizedException) {
            ApiResponse("", null, 401, e.message, ResultStatus.UNAUTHORIZED)
        }

        when (result.status) {
            ResultStatus.UNAUTHORIZED -> {
                upstream.emit(Unauthorized(result.debugUrl, policy))
            }
            ResultStatus.SUCCESS -> {
                result.data?.elements?.let {
                    dataSources.database.deliveryWithPaymentDao().saveAll(it)
                }
                // The elements are saved before the table is read again, so the Success values
                // include the new rows.
                dataSources.database.deliveryWithPaymentDao().loadAll()
                    .collect(PaymentSuccessCollector(upstream, result, policy))
            }
            ResultStatus.ERROR, ResultStatus.ERROR_PARSING -> {
                dataSources.database.deliveryWithPaymentDao().loadAll()
                    .collect(PaymentFailureCollector(upstream, result, policy))
            }
            ResultStatus.OFFLINE -> {
                dataSources.database.deliveryWithPaymentDao().loadAll()
                    .collect(PaymentCachedCollector(upstream, result, policy))
            }
        }
    }
}
