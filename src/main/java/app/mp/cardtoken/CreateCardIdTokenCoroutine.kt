/*
 * Runs one card-id token request inside a flow and reports it as Result values. It emits Loading
 * first, calls the repository's gateway, then emits one Result chosen by the response status,
 * every emission carrying the given sink as retry. An UnauthorizedException is turned into an
 * UNAUTHORIZED response, so it reaches the collector as Result.Unauthorized; any other exception
 * from the gateway escapes and ends the flow.
 */
package app.mp.cardtoken

import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.networking.UnauthorizedException
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.FlowCollector

suspend fun createCardIdTokenCoroutine(
    collector: FlowCollector<Result<String>>,
    sink: RetryTrigger,
    repository: CardTokenRepository,
    key: String,
    cardId: String,
    securityCode: String,
    vendorId: String,
    uuid: String,
) {
    // Loading goes out before the blocking call, so a collector sees it while the request is still
    // running.
    collector.emit(Result.Loading(data = null, retry = sink))

    val response = try {
        repository.gateway.createCardIdToken(
            key = key,
            cardId = cardId,
            securityCode = securityCode,
            vendorId = vendorId,
            uuid = uuid,
        )
    } catch (ex: UnauthorizedException) {
        // An unauthorized call is reported as a response instead of failing the flow
        ApiResponse(
            body = "",
            data = null,
            code = HttpURLConnection.HTTP_UNAUTHORIZED,
            debugUrl = ex.message,
            status = ResultStatus.UNAUTHORIZED,
        )
    }

    // ERROR and ERROR_PARSING both become Error with the raw response body as message; for the
    // caught unauthorized case, debugUrl holds the exception's message.
    when (response.status) {
        ResultStatus.SUCCESS -> {
            collector.emit(
                Result.Success(
                    data = response.data as String,
                    debugUrl = response.debugUrl,
                    retry = sink,
                )
            )
        }
        ResultStatus.ERROR, ResultStatus.ERROR_PARSING -> {
            collector.emit(
                Result.Error(
                    data = null,
                    message = response.body,
                    debugUrl = response.debugUrl,
                    retry = sink,
                )
            )
        }
        ResultStatus.OFFLINE -> {
            collector.emit(
                Result.Offline(
                    data = null,
                    debugUrl = response.debugUrl,
                    retry = sink,
                )
            )
        }
        ResultStatus.UNAUTHORIZED -> {
            collector.emit(Result.Unauthorized(debugUrl = response.debugUrl, retry = sink))
        }
    }
}
