package app.delivery.sync

import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress
import com.calsalia.cocacolaswarm.buy.vo.RepeatOrderResult
import com.calsalia.cocacolaswarm.graphql.DateInput
import com.calsalia.networking.UnauthorizedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * A callable that builds a new flow on each invoke(), and each collection sends repeatOrder again.
 * The same RetryTrigger is attached to every Result it emits, so the UI can retry from any state.
 */
class RepeatOrderFlowFactory(
    private val emitter: RetryTrigger,
    private val provider: DeliveryRepository,
    private val deliveryId: String,
    private val selectedAddress: SelectedAddress,
    private val deliveryDate: DateInput?,
) : () -> Flow<Result<RepeatOrderResult>> {

    override fun invoke(): Flow<Result<RepeatOrderResult>> = flow<Result<RepeatOrderResult>> {
        // Loading is emitted before the blocking call, so observers see it before any network
        // wait.
        emit(Result.Loading(null, emitter))
        // UnauthorizedException is turned into an UNAUTHORIZED response with code 401, so it
        // reaches the status mapping below instead of ending the flow with an exception. The
        // exception message serves as the debug url.
        val apiResult: ApiResponse<RepeatOrderResult?> = try {
            provider.api.repeatOrder(deliveryId, selectedAddress, deliveryDate)
        } catch (ex: UnauthorizedException) {
            ApiResponse<RepeatOrderResult?>(
                body = "",
                data = null,
                debugUrl = ex.message,
                status = ResultStatus.UNAUTHORIZED,
                code = 401
            )
        }
        when (apiResult.status) {
            ResultStatus.SUCCESS -> emit(Result.Success(apiResult.data as RepeatOrderResult, apiResult.debugUrl, emitter))
            ResultStatus.ERROR -> emit(Result.Error(null, apiResult.body, apiResult.debugUrl, emitter))
            // Parse failures and other errors both surface as Result.Error with the response body.
            ResultStatus.ERROR_PARSING -> emit(Result.Error(null, apiResult.body, apiResult.debugUrl, emitter))
            ResultStatus.OFFLINE -> emit(Result.Offline(null, apiResult.debugUrl, emitter))
            ResultStatus.UNAUTHORIZED -> emit(Result.Unauthorized(apiResult.debugUrl, emitter))
        }
    }.flowOn(Dispatchers.IO)
}
