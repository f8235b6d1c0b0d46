/*
 * Looks up the suggested payment gateway for a card bin and delivers it as a cold Flow of Result
 * values. Each invoke emits Loading, makes one blocking service call through the repository on
 * Dispatchers.IO, and converts an UnauthorizedException into an UNAUTHORIZED response. It then
 * emits one result matching the response status. The RetryTrigger it is built with is the one
 * PaymentRepository.getSuggestedGateways uses for retryableFlow, and it goes into every emitted
 * result.
 */
package app.payment

import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.networking.UnauthorizedException
import com.calsalia.yopago.pay.vo.PaymentGateway
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SuggestedGatewayBlock(
    private val retryTrigger: RetryTrigger,
    private val repository: PaymentRepository,
    private val cardBin: String,
    private val cardType: String
) : () -> Flow<Result<PaymentGateway?>> {
    override fun invoke(): Flow<Result<PaymentGateway?>> {
        val flow = flow {
            var response: ApiResponse<PaymentGateway?>
            emit(Result.Loading<PaymentGateway?>(data = null, retry = retryTrigger))
            // an auth failure is reported as a 401 response
            response = try {
                // cardBin and cardType go to the bin and currency parameters in
                // that order.
                repository.api.findSuggestedPaymentGateway(cardBin, cardType)
            } catch (ex: UnauthorizedException) {
                // Only this exception is caught. Any other exception thrown by the service ends
                // the flow and reaches the collector.
                ApiResponse("", null, 401, ex.message, ResultStatus.UNAUTHORIZED)
            }
            when (response.status) {
                ResultStatus.ERROR, ResultStatus.ERROR_PARSING -> emit(
                    Result.Error<PaymentGateway?>(
                        data = null,
                        message = response.body,
                        debugUrl = response.debugUrl,
                        retry = retryTrigger
                    ))
                ResultStatus.OFFLINE -> emit(
                    Result.Offline<PaymentGateway?>(
                        data = null,
                        debugUrl = response.debugUrl,
                        retry = retryTrigger
                    ))
                ResultStatus.UNAUTHORIZED -> emit(
                    Result.Unauthorized<PaymentGateway?>(
                        debugUrl = response.debugUrl,
                        retry = retryTrigger
                    ))
                // The payload type is nullable, so no cast is made here, unlike in
                // FindConfigurationBlock. A SUCCESS with null data becomes a Success with null
                // data.
                ResultStatus.SUCCESS -> emit(Result.Success<PaymentGateway?>(data = response.data, debugUrl = response.debugUrl, retry = retryTrigger))
            }
        }.flowOn(Dispatchers.IO)
        return flow
    }

}
