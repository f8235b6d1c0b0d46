/*
 * Pays an order from balance as a cold flow that emits Loading and then one Result mapped from the
 * response status. flowOn moves the network work to the IO dispatcher. The api key is read before
 * the call. A missing key and an UnauthorizedException both reach the same catch and become an
 * UNAUTHORIZED response, so the collector sees Result.Unauthorized instead of an exception.
 */
package app.payment

import com.calsalia.networking.UnauthorizedException
import com.calsalia.yopago.pay.vo.PaymentResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger

/**
 * The constructor values are fixed for each instance, so every invoke sends the same payment
 * request again.
 */
class PayWithBalanceProvider(
        private val callback: RetryTrigger,
        private val repository: PaymentRepository,
        private val orderId: String,
        private val currency: String?,
        private val amount: Double,
        private val email: String
): () -> Flow<Result<PaymentResult>> {

    // Always sent as null on this payment path
    private val phone: String? = null

    override fun invoke() = flow<Result<PaymentResult>> {
        // Loading is emitted before the key check, so even a missing key first shows Loading and
        // then Unauthorized.
        emit(Result.Loading<PaymentResult>(null, callback))

        val response = try {
            repository.api.run {
                // With apiKey null, no request is sent: the throw jumps to the catch below, which
                // gives status UNAUTHORIZED with code 401.
                val key = apiKey ?: throw UnauthorizedException()

                payWithGateway(
                        gateway = key,
                        moneyRequestId = orderId,
                        redeemer = currency,
                        upfrontCost = amount,
                        currency = email,
                        localId = phone
                )
            }
        } catch (e: UnauthorizedException) {
            // A missing or rejected session is reported as an unauthorized response instead of failing the flow
            ApiResponse<PaymentResult>("", null, 401, e.message, ResultStatus.UNAUTHORIZED)
        }

        when (response.status) {
            ResultStatus.SUCCESS -> emit(Result.Success<PaymentResult>(response.data as PaymentResult, response.debugUrl, callback))

            // A parse failure is reported exactly like ERROR, with the response body as the error payload.
            ResultStatus.ERROR_PARSING -> emit(Result.Error<PaymentResult>(null, response.body, response.debugUrl, callback))

            ResultStatus.OFFLINE -> emit(Result.Offline(null, response.debugUrl, callback))

            ResultStatus.ERROR -> emit(Result.Error<PaymentResult>(null, response.body, response.debugUrl, callback))

            // The callback passed to this result is the same instance given to Loading and to
            // every other branch.
            ResultStatus.UNAUTHORIZED -> emit(Result.Unauthorized<PaymentResult>(response.debugUrl, callback))
        }
    }.flowOn(Dispatchers.IO)
}
