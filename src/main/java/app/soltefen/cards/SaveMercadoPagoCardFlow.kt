/*
 * Same steps as the Ingenico save, but publicKey is also passed to api.saveMercadoPagoCard.
 * Loading is emitted first, then one result mapped from the status. A missing user id, or an
 * UnauthorizedException from the call, turns into a 401 UNAUTHORIZED response rather than escaping
 * the flow.
 */
package app.soltefen.cards

import app.net.ApiResponse
import app.net.Result
import app.net.Result.Error
import app.net.Result.Loading
import app.net.Result.Offline
import app.net.Result.Success
import app.net.Result.Unauthorized
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.networking.UnauthorizedException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<*>>.saveMercadoPagoCardFlow(
    request: RetryTrigger,
    repository: CardsRepository,
    cardToken: String,
    cardAlias: String,
    publicKey : String
) {
    emit(Loading(null, request))

    val response = try {
        // With no user id, the call below is skipped and this goes straight to the catch.
        val userId = repository.tokenStore.getUserId() ?: throw UnauthorizedException()
        repository.api.saveMercadoPagoCard(userId, cardToken, cardAlias,publicKey)
    } catch (exception: UnauthorizedException) {
        // The exception message fills the debugUrl slot of this built response.
        ApiResponse("", null, 401, exception.message, ResultStatus.UNAUTHORIZED)
    }

    when (response.status) {
        ResultStatus.SUCCESS ->
            emit(Success(response.data, response.debugUrl, request))
        // Parse failures and other errors share one Error result that carries the response body.
        ResultStatus.ERROR,
        ResultStatus.ERROR_PARSING ->
            emit(Error(null, response.body, response.debugUrl, request))
        ResultStatus.OFFLINE ->
            emit(Offline(null, response.debugUrl, request))
        ResultStatus.UNAUTHORIZED ->
            emit(Unauthorized<Any?>(response.debugUrl, request))
    }
}
