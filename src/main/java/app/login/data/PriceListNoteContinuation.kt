/*
 * Looks up the price list note for a latitude and longitude through the holder's ProfileRepository
 * and reports it as a cold flow. It emits Loading first, then a Result mapped from the response
 * status, with UnauthorizedException becoming Unauthorized.
 */
package app.login.data

import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.cocacolaswarm.login.vo.PriceListNote
import com.calsalia.networking.UnauthorizedException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun priceListNoteContinuation(
    context: RetryTrigger,
    repoHolder: ProfileRepositoryHolder,
    latitude: Double,
    longitude: Double
): Flow<Result<PriceListNote>> = flow {
    emit(Result.Loading(null, context))
    val response = try {
        repoHolder.profileRepository.findPriceListNote(latitude, longitude)
    } catch (e: UnauthorizedException) {
        ApiResponse("", e.message, 401, e.message, ResultStatus.UNAUTHORIZED)
    }
    when (response.status) {
        // The cast keeps the note nullable, so a successful response without data is emitted as
        // Success carrying null.
        ResultStatus.SUCCESS -> emit(Result.Success(response.data as PriceListNote?, response.debugUrl, context))
        ResultStatus.ERROR, ResultStatus.ERROR_PARSING -> emit(Result.Error(null, response.body, response.debugUrl, context))
        ResultStatus.OFFLINE -> emit(Result.Offline(null, response.debugUrl, context))
        ResultStatus.UNAUTHORIZED -> emit(Result.Unauthorized(response.debugUrl, context))
    }
}
