/*
 * Submits a card payment as a cold flow: Loading first, then one Result mapped from the response
 * status, with the request run on the IO dispatcher. The api key gates the call. When it is
 * missing, or the call throws UnauthorizedException, the catch puts a made-up 401 UNAUTHORIZED
 * response in place of the real one, so the flow completes normally. Exceptions of other types are
 * not caught and end collection.
 */
package app.payment

import com.calsalia.networking.UnauthorizedException
import com.calsalia.yopago.gateways.ingenico.vo.IngenicoCardPaymentInfo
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
 * saveCard and cardInfo are passed through unchanged, and the instance keeps them, so a second
 * invoke repeats the same card submission.
 */
class PayWithIngenicoCardProvider(
        private val callback: RetryTrigger,
        private val repository: PaymentRepository,
        private val orderId: String,
        private val amount: Double,
        private val token: String,
        private val saveCard: Boolean,
        private val cardInfo: IngenicoCardPaymentInfo
): () -> Flow<Result<PaymentResult>> {

    // Always sent as null on this payment path
    private val note: String? = null

    override fun invoke() = flow<Result<PaymentResult>> {
        emit(Result.Loading<PaymentResult>(null, callback))

        val response = try {
            repository.api.run {
                // A null apiKey skips payWithCard entirely: the throw lands in the catch, and the
                // flow goes on to emit Unauthorized.
                val key = apiKey ?: throw UnauthorizedException()

                payWithCard(
                        identifier = key,
                        moneyRequest = orderId,
                        upfrontCost = amount,
                        currency = token,
                        saveCard = saveCard,
                        cardInfo = cardInfo,
                        localId = note
                )
            }
        } catch (e: UnauthorizedException) {
            // A missing or rejected session is reported as an unauthorized response instead of failing the flow
            ApiResponse<PaymentResult>("", null, 401, e.message, ResultStatus.UNAUTHORIZED)
        }

        when (response.status) {
            // SUCCESS must carry a PaymentResult in data, since the cast fails on null or on
            // another type.
            ResultStatus.SUCCESS -> emit(Result.Success<PaymentResult>(response.data as PaymentResult, response.debugUrl, callback))

            // A response that did not parse is treated as a failure, the same as ERROR, and carries the
            // response body.
            ResultStatus.ERROR_PARSING -> emit(Result.Error<PaymentResult>(null, response.body, response.debugUrl, callback))

            ResultStatus.OFFLINE -> emit(Result.Offline(null, response.debugUrl, callback))

            ResultStatus.ERROR -> emit(Result.Error<PaymentResult>(null, response.body, response.debugUrl, callback))

            // The Unauthorized result carries only the debug URL and the callback, not the
            // response body.
            ResultStatus.UNAUTHORIZED -> emit(Result.Unauthorized<PaymentResult>(response.debugUrl, callback))
        }
    }.flowOn(Dispatchers.IO)
}
