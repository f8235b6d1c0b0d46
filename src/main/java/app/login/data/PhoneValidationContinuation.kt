/*
 * Asks the API to validate a phone number, optionally as a resend, and reports the outcome as a
 * cold flow. It emits Loading first, then a Result chosen by the response status, with
 * UnauthorizedException turned into an Unauthorized result.
 */
package app.login.data

import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.networking.UnauthorizedException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun phoneValidationContinuation(
    context: RetryTrigger,
    repo: AuthRepository,
    phone: String,
    countryCode: String,
    resend: Boolean
): Flow<Result<Boolean>> = flow {
    emit(Result.Loading(null, context))
    val response = try {
        repo.api.requestPhoneNumberValidation(phone, countryCode, resend)
    } catch (e: UnauthorizedException) {
        ApiResponse("", e.message, 401, e.message, ResultStatus.UNAUTHORIZED)
    }
    when (response.status) {
        // No state is stored; the Success value is the API's Boolean data cast directly.
        ResultStatus.SUCCESS -> emit(Result.Success(response.data as Boolean, response.debugUrl, context))
        ResultStatus.ERROR, ResultStatus.ERROR_PARSING -> emit(Result.Error(null, response.body, response.debugUrl, context))
        ResultStatus.OFFLINE -> emit(Result.Offline(null, response.debugUrl, context))
        ResultStatus.UNAUTHORIZED -> emit(Result.Unauthorized(response.debugUrl, context))
    }
}
