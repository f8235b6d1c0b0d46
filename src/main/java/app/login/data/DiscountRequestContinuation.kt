/*
 * Requests a discount for the stored customer at the given coordinates and reports progress as a
 * cold flow of Result values. Collecting it emits Loading, then a result chosen from the response
 * status. Only UnauthorizedException is turned into a synthetic 401 response; any other exception
 * ends the flow with that error.
 */
package app.login.data

import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.networking.UnauthorizedException
import com.calsalia.wabi.shareddb.Coordinates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// A missing customer id is treated as unauthorized; the discount is marked submitted on success and on error.
internal fun discountRequestContinuation(
    context: RetryTrigger,
    repo: AuthRepository,
    location: Coordinates
): Flow<Result<Boolean>> = flow {
    emit(Result.Loading(null, context))
    val response = try {
        val id = repo.customerDao.getCustomerId() ?: throw UnauthorizedException()
        repo.api.requestDiscount(id, location)
    } catch (e: UnauthorizedException) {
        ApiResponse("", e.message, 401, e.message, ResultStatus.UNAUTHORIZED)
    }
    when (response.status) {
        ResultStatus.SUCCESS -> {
            val submitted = response.data as Boolean
            // apply() updates the in-memory preferences at once and writes them to disk in the
            // background; Offline and Unauthorized outcomes leave the flag unchanged.
            repo.walletDao.preferences.edit().putBoolean("discount_submitted", true).apply()
            emit(Result.Success(submitted, response.debugUrl, context))
        }
        ResultStatus.ERROR, ResultStatus.ERROR_PARSING -> {
            repo.walletDao.preferences.edit().putBoolean("discount_submitted", true).apply()
            emit(Result.Error(null, response.body, response.debugUrl, context))
        }
        ResultStatus.OFFLINE -> emit(Result.Offline(null, response.debugUrl, context))
        ResultStatus.UNAUTHORIZED -> emit(Result.Unauthorized(response.debugUrl, context))
    }
}
