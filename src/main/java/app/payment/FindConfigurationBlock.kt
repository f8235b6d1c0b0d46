/*
 * Turns one payment-configuration lookup for a single card into a cold Flow of Result values. Each
 * invoke builds a new flow that emits Loading first. It then calls the service through the
 * repository once on Dispatchers.IO and maps the response status to one Error, Offline,
 * Unauthorized or Success result. The RetryTrigger given at construction goes into every emitted
 * result, and PaymentRepository.findConfiguration passes this object to that same trigger's
 * retryableFlow.
 */
package app.payment

import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.networking.UnauthorizedException
import com.calsalia.yopago.pay.vo.PaymentConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FindConfigurationBlock(
    private val retryTrigger: RetryTrigger,
    private val repository: PaymentRepository,
    private val cardId: String
) : () -> Flow<Result<PaymentConfiguration>> {
    override fun invoke(): Flow<Result<PaymentConfiguration>> {
        val flow = flow {
            var response: ApiResponse<PaymentConfiguration?>
            emit(Result.Loading<PaymentConfiguration>(data = null, retry = retryTrigger))
            // an auth failure is reported as a 401 response
            response = try {
                repository.api.findPaymentConfigurationByCardId(cardId)
            } catch (ex: UnauthorizedException) {
                ApiResponse("", null, 401, ex.message, ResultStatus.UNAUTHORIZED)
            }
            when (response.status) {
                ResultStatus.ERROR, ResultStatus.ERROR_PARSING -> emit(
                    Result.Error<PaymentConfiguration>(
                        data = null,
                        message = response.body,
                        debugUrl = response.debugUrl,
                        retry = retryTrigger
                    ))
                ResultStatus.OFFLINE -> emit(
                    Result.Offline<PaymentConfiguration>(
                        data = null,
                        debugUrl = response.debugUrl,
                        retry = retryTrigger
                    ))
                ResultStatus.UNAUTHORIZED -> emit(
                    Result.Unauthorized<PaymentConfiguration>(
                        debugUrl = response.debugUrl,
                        retry = retryTrigger
                    ))
                // The cast assumes that SUCCESS always carries data. A null payload throws here,
                // and the exception reaches the collector instead of becoming an Error result.
                ResultStatus.SUCCESS -> emit(Result.Success<PaymentConfiguration>(data = response.data as PaymentConfiguration, debugUrl = response.debugUrl, retry = retryTrigger))
            }
        }.flowOn(Dispatchers.IO)
        return flow
    }

}
