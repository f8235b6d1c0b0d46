/*
 * Emits the steps of saving a card: Loading first, then one result mapped from the response
 * status. The user id comes from repository.tokenStore, and the card token and alias go to
 * api.saveIngenicoCard. A missing user id, or an UnauthorizedException from the call, becomes a
 * 401 response with UNAUTHORIZED status instead of an exception.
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

internal suspend fun FlowCollector<Result<*>>.saveIngenicoCardFlow(
    request: RetryTrigger,
    repository: CardsRepository,
    cardToken: String,
    cardAlias: String
) {
    emit(Loading(null, request))

    val response = try {
        // A null user id throws here, so the call below is never made.
        val userId = repository.tokenStore.getUserId() ?: throw UnauthorizedException()
        repository.api.saveIngenicoCard(
            userId,
            cardToken,
            cardAlias
        )
    } catch (exception: UnauthorizedException) {
        // Built response: empty body, no data, code 401, and the exception message as debugUrl.
        ApiResponse("", null, 401, exception.message, ResultStatus.UNAUTHORIZED)
    }

    when (response.status) {
        ResultStatus.SUCCESS ->
            emit(Success(response.data, response.debugUrl, request))
        // Both kinds of failure emit Error carrying the response body.
        ResultStatus.ERROR,
        ResultStatus.ERROR_PARSING ->
            emit(Error(null, response.body, response.debugUrl, request))
        ResultStatus.OFFLINE ->
            emit(Offline(null, response.debugUrl, request))
        ResultStatus.UNAUTHORIZED ->
            emit(Unauthorized<Any?>(response.debugUrl, request))
    }
}
