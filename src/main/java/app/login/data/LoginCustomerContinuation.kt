/*
 * Logs a customer in with username and password and reports the outcome as a cold flow of Result
 * values. It emits Loading, resolves an advertising id from preferences, calls the login API and
 * maps the response status to a Result. An UnauthorizedException becomes a 401 UNAUTHORIZED
 * response, while other exceptions end the flow.
 */
package app.login.data

import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import app.restriction.CustomerLiveData
import com.calsalia.cocacolaswarm.db.CustomerCredentials
import com.calsalia.networking.UnauthorizedException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// On success the tokens and customer id are stored and tracking is forwarded before emitting.
internal fun loginCustomerContinuation(
    context: RetryTrigger,
    repo: AuthRepository,
    username: String,
    password: String,
    installId: String,
    pusherData: String?,
    userAgent: String
): Flow<Result<CustomerCredentials>> = flow {
    emit(Result.Loading(null, context))
    val response = try {
        val advertisingId = repo.preferences.getString("advertising_id", null)
        // Falls back to the stored error value when no advertising id was saved
        val resolvedAdvertisingId = advertisingId ?: repo.preferences.getString("advertising_id_error", null)
        // If neither preference key holds a value, null is sent as the advertising id.
        repo.api.customerLogin(username, password, installId, pusherData, resolvedAdvertisingId, userAgent)
    } catch (e: UnauthorizedException) {
        // The synthetic response carries an empty first field and the exception message twice, so
        // it is routed to the Unauthorized branch below.
        ApiResponse("", e.message, 401, e.message, ResultStatus.UNAUTHORIZED)
    }
    when (response.status) {
        ResultStatus.SUCCESS -> {
            val credentials = response.data as CustomerCredentials
            val accessToken = credentials.credentials.accessToken
            val refreshToken = credentials.credentials.refreshToken
            val customerId = credentials.customer.id
            // Tokens go to walletSource and the customer id to walletSource.preferences; error,
            // offline and unauthorized outcomes store nothing.
            repo.walletSource.saveCredentials(accessToken, refreshToken)
            CustomerLiveData.saveCustomerId(repo.walletSource.preferences, customerId)
            repo.networkHelper.setUserId2(credentials.customer.tracking)
            emit(Result.Success(credentials, response.debugUrl, context))
        }
        ResultStatus.ERROR, ResultStatus.ERROR_PARSING -> emit(Result.Error(null, response.body, response.debugUrl, context))
        ResultStatus.OFFLINE -> emit(Result.Offline(null, response.debugUrl, context))
        ResultStatus.UNAUTHORIZED -> emit(Result.Unauthorized(response.debugUrl, context))
    }
}
