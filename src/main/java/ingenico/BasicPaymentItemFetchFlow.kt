/*
 * Runs one payment-product fetch as a cold flow that emits a Loading result and then a result
 * chosen from the response status. Each collection calls the repository's API on the IO dispatcher
 * with the input, the product id and the repository's lazily built metadata. An
 * UnauthorizedException becomes an UNAUTHORIZED response, so it is handled like any other status.
 * Every emitted result carries the same retry trigger.
 */
package ingenico

import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.networking.UnauthorizedException
import com.calsalia.yopago.gateways.ingenico.repos.graphql.BasicPaymentItemInput
import com.calsalia.yopago.gateways.ingenico.sdk.paymentproduct.PaymentProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * invoke only builds the flow, so the request runs each time the returned flow is collected, not
 * when invoke is called.
 */
class BasicPaymentItemFetchFlow constructor(
    private val callback: RetryTrigger,
    private val repository: IngenicoRepository,
    private val input: BasicPaymentItemInput,
    private val paymentProductId: String,
) : () -> Flow<Result<PaymentProduct>> {
    override operator fun invoke(): Flow<Result<PaymentProduct>> {
        return flow<Result<PaymentProduct>> {
            // The cast widens Loading to the flow's element type, and collectors get it before the
            // blocking request starts.
            emit(Result.Loading(null, callback) as Result<PaymentProduct>)
            // Only UnauthorizedException is caught, so any other exception from the call ends the
            // flow after Loading.
            val response = try {
                repository.api.fetchBasicPaymentItem(
                    input = input,
                    metadata = repository.encodedMetadata.value,
                    paymentProductId = paymentProductId,
                )
            } catch (e: UnauthorizedException) {
                // Built with code 401 and the exception message so the when below emits
                // Unauthorized rather than Error.
                ApiResponse(
                    "",
                    null,
                    401,
                    e.message,
                    ResultStatus.UNAUTHORIZED
                )
            }
            when (response.status) {
                ResultStatus.SUCCESS -> {
                    // SUCCESS assumes data is present, because a null would make this cast throw.
                    emit(Result.Success(data = response.data as PaymentProduct, debugUrl = response.debugUrl, retry = callback))
                }
                // A response that did not parse is reported as Error, like ERROR.
                ResultStatus.ERROR, ResultStatus.ERROR_PARSING -> {
                    // The raw response body becomes the error message.
                    emit(Result.Error(
                        debugUrl = response.debugUrl,
                        message = response.body,
                        retry = callback,
                        data = null
                    ))
                }
                ResultStatus.OFFLINE -> {
                    // Offline carries only the debug URL and retry trigger.
                    emit(Result.Offline(
                        debugUrl = response.debugUrl,
                        retry = callback,
                        data = null
                    ))
                }
                ResultStatus.UNAUTHORIZED -> {
                    emit(Result.Unauthorized(response.debugUrl, callback))
                }
            }
        }.flowOn(Dispatchers.IO)
    }

}
