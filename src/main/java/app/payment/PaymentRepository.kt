package app.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.networking.UnauthorizedException
import com.calsalia.yopago.core.entities.Money
import com.calsalia.yopago.pay.vo.MoneyRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PaymentRepository(
    val api: PaymentService
) {

    /**
     * Each call builds its own RetryTrigger, so retrying one LiveData never reruns a request owned
     * by another.
     */
    fun getMoneyRequest(id: String): LiveData<Result<MoneyRequest>> {
        val retryTrigger = RetryTrigger()
        val result = retryTrigger.retryableFlow {
            flow {
                var response: ApiResponse<MoneyRequest?>
                // Loading is emitted before the request, so observers see it first on every run,
                // including each retry.
                emit(Result.Loading<MoneyRequest>(data = null, retryTrigger = retryTrigger))
                // an auth failure is reported as a 401 response
                response = try {
                    api.getMoneyRequest(id)
                } catch (ex: UnauthorizedException) {
                    // An UnauthorizedException is turned into a status here, so it reaches
                    // observers as Result.Unauthorized instead of ending the flow; other
                    // exceptions are not caught.
                    ApiResponse("", ex.message, 401, ex.message, ResultStatus.UNAUTHORIZED)
                }
                when (response.status) {
                    ResultStatus.ERROR, ResultStatus.VALIDATION_ERROR -> emit(
                        Result.Error<MoneyRequest>(
                            data = null,
                            message = response.body,
                            debugUrl = response.debugUrl,
                            retryTrigger = retryTrigger
                        ))
                    ResultStatus.OFFLINE -> emit(
                        Result.Offline<MoneyRequest>(
                            message = null,
                            debugUrl = response.debugUrl,
                            retryTrigger = retryTrigger
                        ))
                    // The Unauthorized result takes debugUrl as its message, while Error takes
                    // body.
                    ResultStatus.UNAUTHORIZED -> emit(
                        Result.Unauthorized<MoneyRequest>(
                            message = response.debugUrl,
                            retryTrigger = retryTrigger
                        ))
                    // The cast fails if a SUCCESS response has null data, so an empty success ends
                    // the flow with an exception.
                    ResultStatus.SUCCESS -> emit(
                        Result.Success<MoneyRequest>(
                            data = response.data as MoneyRequest,
                            debugUrl = response.debugUrl,
                            retryTrigger = retryTrigger
                        ))
                }
            }.flowOn(Dispatchers.IO)
        }.asLiveData()
        return result
    }

    /**
     * Same shape as getMoneyRequest, with the currency and value passed unchanged to
     * convertToMoney.
     */
    fun asMoney(currency: String, value: Double): LiveData<Result<Money>> {
        val retryTrigger = RetryTrigger()
        val result = retryTrigger.retryableFlow {
            flow {
                var response: ApiResponse<Money?>
                emit(Result.Loading<Money>(data = null, retryTrigger = retryTrigger))
                // an auth failure is reported as a 401 response
                response = try {
                    api.convertToMoney(currency, value)
                } catch (ex: UnauthorizedException) {
                    ApiResponse("", ex.message, 401, ex.message, ResultStatus.UNAUTHORIZED)
                }
                when (response.status) {
                    ResultStatus.ERROR, ResultStatus.VALIDATION_ERROR -> emit(
                        Result.Error<Money>(
                            data = null,
                            message = response.body,
                            debugUrl = response.debugUrl,
                            retryTrigger = retryTrigger
                        ))
                    ResultStatus.OFFLINE -> emit(
                        Result.Offline<Money>(
                            message = null,
                            debugUrl = response.debugUrl,
                            retryTrigger = retryTrigger
                        ))
                    ResultStatus.UNAUTHORIZED -> emit(
                        Result.Unauthorized<Money>(
                            message = response.debugUrl,
                            retryTrigger = retryTrigger
                        ))
                    // As in getMoneyRequest, a SUCCESS with null data fails the cast instead of
                    // emitting Success.
                    ResultStatus.SUCCESS -> emit(
                        Result.Success<Money>(
                            data = response.data as Money,
                            debugUrl = response.debugUrl,
                            retryTrigger = retryTrigger
                        ))
                }
            }.flowOn(Dispatchers.IO)
        }.asLiveData()
        return result
    }


}
