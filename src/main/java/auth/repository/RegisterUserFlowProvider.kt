/*
 * Performs a user registration as a cold flow on the IO dispatcher. It emits Loading, then a
 * Result mapped from the status of the repository's registerUser response. The order matches the
 * login flow: a Credentials result is saved to the credentials store before Success is emitted.
 * Any other result type is emitted as Success without being saved.
 */
package auth.repository

import com.calsalia.networking.UnauthorizedException
import com.calsalia.yopago.auth.vo.Credentials
import com.calsalia.yopago.auth.vo.RegisterUserResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger

class RegisterUserFlowProvider(
    private val query: RetryTrigger,
    private val typeToken: AuthSessionRepository,
    private val username: String,
    private val password: String,
    private val email: String,
    private val fiscalResidenceCode: String
) : Function0<Flow<Result<RegisterUserResult?>>> {
  override fun invoke(): Flow<Result<RegisterUserResult?>> = flow<Result<RegisterUserResult?>> {
    emit(Result.Loading<RegisterUserResult?>(null, retry = query))
    val response =
        try {
          typeToken.authRepository.registerUser(username, password, email, fiscalResidenceCode)
        } catch (e: UnauthorizedException) {
          ApiResponse<RegisterUserResult>(
              body = "",
              data = null,
              code = 401,
              debugUrl = e.message,
              status = ResultStatus.UNAUTHORIZED
          )
        }
    when (response.status) {
      ResultStatus.SUCCESS -> {
        val credentials = response.data as RegisterUserResult
        // Successful registrations are persisted before being emitted
        if (credentials is Credentials) typeToken.credentialsStore.onCredentialsRefreshed(credentials)
        emit(Result.Success(data = credentials, debugUrl = response.debugUrl, retry = query))
      }
      // Both failure statuses emit Error with no data and the raw body as the message. OFFLINE and
      // UNAUTHORIZED keep only the debugUrl.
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
          emit(Result.Offline(data = null, debugUrl = response.debugUrl, retry = query))
      ResultStatus.UNAUTHORIZED ->
          emit(Result.Unauthorized(debugUrl = response.debugUrl, retry = query))
    }
  }.flowOn(Dispatchers.IO)
}
