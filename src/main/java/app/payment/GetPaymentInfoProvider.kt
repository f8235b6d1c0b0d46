/*
 * Fetches one payment's details as a cold flow. Each collection emits Loading, runs the request on
 * the IO dispatcher and then emits one Result chosen by the response status. An
 * UnauthorizedException is turned into a made-up UNAUTHORIZED response, so it goes through the
 * same status mapping. Any other exception ends the flow.
 */
package app.payment

import com.calsalia.networking.UnauthorizedException
import com.calsalia.yopago.pay.vo.PaymentInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger

class GetPaymentInfoProvider (
        private val callback: RetryTrigger,
        private val repository: PaymentRepository,
        private val paymentId: String
): () -> Flow<Result<PaymentInfo>> {

    /**
     * Calling the instance builds a new flow over the same paymentId, and nothing runs until that
     * flow is collected.
     */
    override fun invoke() = flow<Result<PaymentInfo>> {
        emit(Result.Loading<PaymentInfo>(null, callback))

        val response = try {
            repository.api.getPaymentInfo(paymentId)
        } catch (e: UnauthorizedException) {
            // A rejected session is reported as an unauthorized response instead of failing the flow
            ApiResponse<PaymentInfo>("", null, 401, e.message, ResultStatus.UNAUTHORIZED)
        }

        when (response.status) {
            // A SUCCESS response must carry a PaymentInfo in data, or the cast throws and the flow
            // fails.
            ResultStatus.SUCCESS -> emit(Result.Success<PaymentInfo>(response.data as PaymentInfo, response.debugUrl, callback))

            ResultStatus.ERROR_PARSING -> emit(Result.Error<PaymentInfo>(null, response.body, response.debugUrl, callback))

            ResultStatus.OFFLINE -> emit(Result.Offline(null, response.debugUrl, callback))

            ResultStatus.ERROR -> emit(Result.Error<PaymentInfo>(null, response.body, response.debugUrl, callback))

            ResultStatus.UNAUTHORIZED -> emit(Result.Unauthorized<PaymentInfo>(response.debugUrl, callback))
        }
    }.flowOn(Dispatchers.IO)
}
