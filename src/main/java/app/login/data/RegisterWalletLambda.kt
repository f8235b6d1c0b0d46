/*
 * Registers a new wallet with email and password and keeps the returned credentials under
 * trackingKey. Invoking RegisterWalletLambda builds a cold flow whose steps match the login flow
 * but call registerWallet: emit Loading, run the request and the credential save on the IO
 * dispatcher, then emit one Result chosen by the response status.
 */
package app.login.data

import com.calsalia.cocacolaswarm.login.vo.WalletCredentials
import com.calsalia.networking.UnauthorizedException
import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RegisterWalletLambda(
    private val trigger: RetryTrigger,
    private val repository: WalletRepository,
    private val email: String,
    private val password: String,
    private val trackingKey: String
) : () -> Flow<Result<WalletCredentials>> {
    override fun invoke(): Flow<Result<WalletCredentials>> = flow<Result<WalletCredentials>> {
        emit(Result.Loading(null, trigger))
        val response = try {
            repository.api.registerWallet(email, password)
        } catch (ex: UnauthorizedException) {
            // An unauthorized call becomes a response with status UNAUTHORIZED
            ApiResponse("", ex.message, 401, ex.message, ResultStatus.UNAUTHORIZED)
        }
        when (response.status) {
            ResultStatus.SUCCESS -> {
                // A SUCCESS response must carry WalletCredentials in data, or this cast throws and
                // the flow fails.
                val credentials = response.data as WalletCredentials
                repository.saveWalletCredentials(trackingKey, credentials)
                emit(Result.Success(credentials, response.debugUrl, trigger))
            }
            ResultStatus.ERROR -> {
                emit(Result.Error(null, response.body, response.debugUrl, trigger))
            }
            ResultStatus.ERROR_PARSING -> {
                emit(Result.Error(null, response.body, response.debugUrl, trigger))
            }
            ResultStatus.OFFLINE -> {
                emit(Result.Offline(null, response.debugUrl, trigger))
            }
            ResultStatus.UNAUTHORIZED -> {
                // An unauthorized status, whether returned by the API or built from the caught
                // exception, yields Unauthorized with no data, only the debug URL and trigger.
                emit(Result.Unauthorized(response.debugUrl, trigger))
            }
        }
    }.flowOn(Dispatchers.IO)
}
