/*
 * Submits a card payment from card details as a cold flow. It emits Loading, runs the request on
 * the IO dispatcher and then emits one Result for the response status. The token field gates the
 * call: if it is null, the request is skipped and the flow reports Unauthorized. On SUCCESS a
 * second api call may run before the Success result is emitted, so the collector gets Success only
 * after both calls return.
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
 * accountId, accountToken, sessionKey and ownerId are used only by the follow-up call on success,
 * and notify decides whether that call is tried.
 */
class PayWithMercadoPagoCardProvider(
        private val callback: RetryTrigger,
        private val repository: PaymentRepository,
        private val token: String?,
        private val orderId: String,
        private val amount: Double,
        private val email: String,
        private val phone: String,
        private val name: String,
        private val sendReceipt: Boolean,
        private val street: String?,
        private val city: String,
        private val notify: Boolean,
        private val accountId: String?,
        private val accountToken: String,
        private val sessionKey: String,
        private val ownerId: String
): () -> Flow<Result<PaymentResult>> {

    // Always sent as null on this payment path
    private val reference: String? = null

    override fun invoke() = flow<Result<PaymentResult>> {
        emit(Result.Loading<PaymentResult>(null, callback))

        val response = try {
            repository.api.run {
                // Here the token, not apiKey, is the required credential. A null token throws into
                // the catch below, which yields the 401 UNAUTHORIZED response.
                val t = token ?: throw UnauthorizedException()

                payWithCardDetails(
                        moneyRequest = orderId,
                        appContext = amount,
                        currency = email,
                        token = phone,
                        vendor = name,
                        cardIssuerId = sendReceipt,
                        visibleDate = street,
                        localId = reference,
                        deviceId = city,
                        username = t
                )

            }
        } catch (e: UnauthorizedException) {
            // A missing or rejected session is reported as an unauthorized response instead of failing the flow
            ApiResponse<PaymentResult>("", null, 401, e.message, ResultStatus.UNAUTHORIZED)
        }

        when (response.status) {
            ResultStatus.SUCCESS -> {
                val result = response.data as PaymentResult
                // The follow-up call runs outside the try and is skipped when there is no account
                if (notify && result.id != null && accountId != null) {
                    // Its return value is not used; only its completion matters before Success is
                    // emitted.
                    repository.api.fetchTypenames(accountId, accountToken, sessionKey, ownerId)
                }
                emit(Result.Success<PaymentResult>(result, response.debugUrl, callback))
            }

            // A parse failure is reported the same as ERROR.
            ResultStatus.ERROR_PARSING -> emit(Result.Error<PaymentResult>(null, response.body, response.debugUrl, callback))

            ResultStatus.OFFLINE -> emit(Result.Offline(null, response.debugUrl, callback))

            ResultStatus.ERROR -> emit(Result.Error<PaymentResult>(null, response.body, response.debugUrl, callback))

            // UNAUTHORIZED here covers both a null token and an UnauthorizedException from the
            // payment call.
            ResultStatus.UNAUTHORIZED -> emit(Result.Unauthorized<PaymentResult>(response.debugUrl, callback))
        }
    }.flowOn(Dispatchers.IO)
}
