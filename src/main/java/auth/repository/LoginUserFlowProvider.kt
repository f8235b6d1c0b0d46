/*
 * Runs a login through the repository held by typeToken as a cold flow. It emits Loading, calls
 * login with the stored username and password, then maps the response status to one Result. Work
 * upstream of flowOn runs on the IO dispatcher, not in the collector's context. On success the
 * result goes to the credentials store before it is emitted, so anything reacting to Success
 * already sees the new credentials. Each collection repeats the login request.
 */
package auth.repository

import com.calsalia.networking.UnauthorizedException
import com.calsalia.yopago.auth.vo.Credentials
import com.calsalia.yopago.auth.vo.LoginResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger

class LoginUserFlowProvider(
    private val query: RetryTrigger,
    private val typeToken: AuthSessionRepository,
    private val username: String,
    private val password: String
) : Function0<Flow<Result<LoginResult>>> {
  override fun invoke(): Flow<Result<LoginResult>> =
      flow<Result<LoginResult>> {
            emit(Result.Loading<LoginResult>(null, retry = query))
            val response =
                try {
                  typeToken.authRepository.login(username, password)
                } catch (e: UnauthorizedException) {
                  ApiResponse<LoginResult>(
                      body = "",
                      data = null,
                      code = 401,
                      debugUrl = e.message,
                      status = ResultStatus.UNAUTHORIZED
                  )
                }
            when (response.status) {
              ResultStatus.SUCCESS -> {
                val credentials = response.data as LoginResult
                // Successful logins are persisted before being emitted
                if (credentials is Credentials)
                    typeToken.credentialsStore.onCredentialsRefreshed(credentials)
                emit(
                    Result.Success(data = credentials,
                        debugUrl = response.debugUrl,
                        retry = query)
                )
              }
              // ERROR and ERROR_PARSING are treated alike: no data, and the raw body becomes the
              // message.
              ResultStatus.ERROR,
              ResultStatus.ERROR_PARSING ->
                  emit(
                      Result.Error(
                          data = null,
                          message = response.body,
                          debugUrl = response.debugUrl,
                          retry = query
                      )
                  )
              ResultStatus.OFFLINE ->
                  emit(
                      Result.Offline(
                          data = null,
                          debugUrl = response.debugUrl,
                          retry = query
                      )
                  )
              ResultStatus.UNAUTHORIZED ->
                  emit(Result.Unauthorized(debugUrl = response.debugUrl, retry = query))
            }
          }
          .flowOn(Dispatchers.IO)
}
