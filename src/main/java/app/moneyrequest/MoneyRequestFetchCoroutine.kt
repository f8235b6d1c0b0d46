/*
 * Runs one money-request fetch as flow emissions, first a Loading result and then a result mapped
 * from the repository's ApiResponse status. Every emitted result carries the same RetryTrigger
 * that was passed in.
 */
package app.moneyrequest

import com.calsalia.networking.UnauthorizedException
import com.calsalia.yopago.pay.qr.vo.MoneyRequestUser
import kotlinx.coroutines.flow.FlowCollector
import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger

internal suspend fun FlowCollector<Result<MoneyRequestUser>>.fetchMoneyRequest(
    request: RetryTrigger,
    source: MoneyRequestSource,
    requestId: String
) {
    emit(Result.Loading(null, retry = request))
    // An UnauthorizedException becomes a synthetic 401 response with UNAUTHORIZED status, so it
    // goes through the same mapping below; any other exception propagates to the collector.
    val response = try {
        source.repository.getMoneyRequest(requestId)
    } catch (e: UnauthorizedException) {
        ApiResponse(
            "",
            null,
            401,
            e.message,
            ResultStatus.UNAUTHORIZED
        )
    }
    when (response.status) {
        ResultStatus.SUCCESS -> emit(
            Result.Success(
                data = response.data as MoneyRequestUser,
                debugUrl = response.debugUrl,
                retry = request
            )
        )

        // Server errors and parse failures both become Result.Error, with the response body as the
        // message.
        ResultStatus.ERROR, ResultStatus.ERROR_PARSING -> emit(
            Result.Error(
                data = null,
                message = response.body,
                debugUrl = response.debugUrl,
                retry = request
            )
        )

        ResultStatus.OFFLINE -> emit(Result.Offline(null, debugUrl = response.debugUrl, retry = request))
        ResultStatus.UNAUTHORIZED -> emit(
            Result.Unauthorized(
                debugUrl = response.debugUrl, retry = request
            )
        )
    }
}
