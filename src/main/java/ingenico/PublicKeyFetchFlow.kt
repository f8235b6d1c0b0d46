/*
 * Fetches the gateway's public key as a cold flow that emits a Loading result and then a result
 * chosen from the response status. On collection it calls fetchPublicKey on the IO dispatcher with
 * the client session's URL, customer id and session id, plus the repository's metadata. An
 * UnauthorizedException is turned into an UNAUTHORIZED response, and each result carries the same
 * retry trigger.
 */
package ingenico

import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.networking.UnauthorizedException
import com.calsalia.yopago.gateways.ingenico.sdk.PublicKeyResponse
import com.calsalia.yopago.gateways.ingenico.vo.ClientSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * No request happens in invoke, and the fetch runs again for every collection of the returned
 * flow.
 */
class PublicKeyFetchFlow constructor(
    private val callback: RetryTrigger,
    private val repository: IngenicoRepository,
    private val session: ClientSession,
) : () -> Flow<Result<PublicKeyResponse>> {
    override operator fun invoke(): Flow<Result<PublicKeyResponse>> {
        return flow<Result<PublicKeyResponse>> {
            // Emitted first so collectors can show progress while the request blocks.
            emit(Result.Loading(null, callback) as Result<PublicKeyResponse>)
            // Other exceptions are not caught and end the flow after Loading.
            val response = try {
                // The first read of encodedMetadata computes the string, and later reads reuse it.
                repository.api.fetchPublicKey(
                    clientApiUrl = session.clientApiUrl,
                    customerId = session.customerId,
                    clientSessionId = session.clientSessionId,
                    metadata = repository.encodedMetadata.value
                )
            } catch (e: UnauthorizedException) {
                // Uses code 401 and the exception message so the when below emits Unauthorized
                // rather than Error.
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
                    // SUCCESS relies on data being present, because a null would make the cast
                    // throw.
                    emit(Result.Success(data = response.data as PublicKeyResponse, debugUrl = response.debugUrl, retry = callback))
                }
                // A response that did not parse is reported as Error, like ERROR.
                ResultStatus.ERROR, ResultStatus.ERROR_PARSING -> {
                    // The response body text is passed through as the error message.
                    emit(Result.Error(
                        debugUrl = response.debugUrl,
                        message = response.body,
                        retry = callback,
                        data = null
                    ))
                }
                ResultStatus.OFFLINE -> {
                    // Offline carries no message or data, only the debug URL and retry trigger.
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
