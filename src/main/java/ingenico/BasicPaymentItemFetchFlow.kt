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
 * Wraps one product fetch as a cold flow. Each invocation emits Loading first, then one result.
 */
class BasicPaymentItemFetchFlow constructor(
    private val callback: RetryTrigger,
    private val repository: IngenicoRepository,
    private val input: BasicPaymentItemInput,
    private val paymentProductId: String,
) : () -> Flow<Result<PaymentProduct>> {
    override operator fun invoke(): Flow<Result<PaymentProduct>> {
        return flow {
            // The cast is needed because Loading is built with null data and the flow is typed by
            // product.
            emit(Result.Loading(null, callback) as Result<PaymentProduct>)
            val response = try {
                repository.api.fetchBasicPaymentItem(
                    input = input,
                    metadata = repository.encodedMetadata.value,
                    paymentProductId = paymentProductId,
                )
            } catch (e: UnauthorizedException) {
                ApiResponse(
                    "",
                    e.message,
                    401,
                    e.message,
                    ResultStatus.UNAUTHORIZED
                )
            }
            when (response.status) {
                ResultStatus.SUCCESS -> {
                    // The cast fails if a success response carries no data.
                    emit(Result.Success(data = response.data as PaymentProduct, url = response.debugUrl, callback = callback))
                }
                // NO_CONNECTION is reported as Error, not Offline.
                ResultStatus.ERROR, ResultStatus.NO_CONNECTION -> {
                    emit(Result.Error(
                        url = response.debugUrl,
                        msg = response.body,
                        callback = callback,
                        data = null
                    ))
                }
                // A LOADING status emits nothing more, so the flow ends after the initial Loading.
                ResultStatus.LOADING -> {
                }
                ResultStatus.OFFLINE -> {
                    emit(Result.Offline(
                        url = response.debugUrl,
                        callback = callback,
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
