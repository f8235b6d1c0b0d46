/*
 * Requests a pending payment for one delivery and reports the outcome as a cold flow of Result
 * values. Each collection emits Loading, sends one request with the session's customer id, and
 * emits one Result chosen from the response status. It writes nothing to the database, so the
 * PendingPayment reaches callers only through the emitted Success.
 */
package app.delivery.sync

import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.cocacolaswarm.buy.vo.PendingPayment
import com.calsalia.networking.UnauthorizedException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeliveryPaymentFlow constructor(
    private val networkPolicy: RetryTrigger,
    private val repository: DeliveryRepository,
    private val deliveryId: String
) : Flow<Result<PendingPayment>> {
    override suspend fun collect(collector: FlowCollector<Result<PendingPayment>>) {
        collector.emit(Result.Loading(data = null, retry = networkPolicy))
        val response = try {
            // A missing customer id throws UnauthorizedException before any request is sent. The
            // catch maps it to the same 401 UNAUTHORIZED response a server rejection gets.
            repository.api.requestYopagoPayment(
                deliveryId,
                repository.sessionProvider.getCustomerId() ?: throw UnauthorizedException()
            )
        } catch (e: UnauthorizedException) {
            ApiResponse("", null, 401, e.message, ResultStatus.UNAUTHORIZED)
        }
        // The status alone picks the branch. ERROR and ERROR_PARSING share one branch, which
        // passes the response body on as the message.
        when (response.status) {
            ResultStatus.SUCCESS -> {
                collector.emit(
                    Result.Success(
                        data = response.data as PendingPayment?,
                        debugUrl = response.debugUrl,
                        retry = networkPolicy
                    )
                )
            }
            ResultStatus.ERROR, ResultStatus.ERROR_PARSING -> {
                collector.emit(
                    Result.Error(
                        data = null,
                        message = response.body,
                        debugUrl = response.debugUrl,
                        retry = networkPolicy
                    )
                )
            }
            ResultStatus.UNAUTHORIZED -> {
                collector.emit(
                    Result.Unauthorized(
                        debugUrl = response.debugUrl,
                        retry = networkPolicy
                    )
                )
            }
            // Offline carries no data because this flow keeps no stored payment to fall back on.
            ResultStatus.OFFLINE -> {
                collector.emit(
                    Result.Offline(
                        data = null,
                        debugUrl = response.debugUrl,
                        retry = networkPolicy
                    )
                )
            }
        }
    }
}
