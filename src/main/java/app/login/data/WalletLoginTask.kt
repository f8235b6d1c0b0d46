/*
 * Submits an email to the API's password reset request and reports the outcome as a Flow of
 * Result<Boolean>, starting with Loading and ending with one status-specific Result. Unlike the
 * address flows, it writes nothing to the local database.
 */
package app.login.data

import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.networking.UnauthorizedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class WalletLoginTask(
    private val retry: RetryTrigger,
    private val repository: WalletRepository,
    private val email: String
) : () -> Flow<Result<Boolean>> {
    override fun invoke(): Flow<Result<Boolean>> = flow<Result<Boolean>> {
        emit(Result.Loading(null, retry))
        val response = try {
            repository.api.requestPasswordReset(email)
        } catch (e: UnauthorizedException) {
            // Maps an UnauthorizedException to an UNAUTHORIZED response, so the collector receives
            // Result.Unauthorized rather than an exception.
            ApiResponse("", e.message, 401, e.message, ResultStatus.UNAUTHORIZED)
        }
        when (response.status) {
            ResultStatus.SUCCESS -> {
                val data = response.data as Boolean
                emit(Result.Success(data, response.debugUrl, retry))
            }
            // Server errors and parse failures are reported the same way, with the raw body passed
            // on and no data.
            ResultStatus.ERROR, ResultStatus.ERROR_PARSING ->
                emit(Result.Error(null, response.body, response.debugUrl, retry))
            ResultStatus.UNAUTHORIZED -> emit(Result.Unauthorized(response.debugUrl, retry))
            ResultStatus.OFFLINE -> emit(Result.Offline(null, response.debugUrl, retry))
        }
    }.flowOn(Dispatchers.IO)
}
