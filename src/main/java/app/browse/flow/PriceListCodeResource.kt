/*
 * Fetches the price list code for the given coordinates and reports it to a collector as Loading,
 * followed by one result chosen by the response status.
 */
package app.browse.flow

import com.calsalia.cocacolaswarm.browse.vo.CodeContainer
import com.calsalia.networking.UnauthorizedException
import com.calsalia.wabi.shareddb.Coordinates
import kotlinx.coroutines.flow.FlowCollector
import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger

class PriceListCodeResource(private val params: RetryTrigger, private val repository: CatalogRepository, private val coordinates: Coordinates) {

    suspend operator fun invoke(result: FlowCollector<Result<CodeContainer>>) {
        result.emit(
            Result.Loading(null, params)
        )
        // Only UnauthorizedException is caught and becomes an UNAUTHORIZED response with code 401;
        // other failures propagate to the collecting flow.
        val response = try {
            repository.pagingBoundary.getPriceListCode(coordinates)
        } catch (e: UnauthorizedException) {
            ApiResponse<CodeContainer>("", null, 401, e.message, ResultStatus.UNAUTHORIZED)
        }
        when (response.status) {
            ResultStatus.SUCCESS -> result.emit(Result.Success(response.data as CodeContainer, response.debugUrl, params))
            // ERROR_PARSING is reported as an error, with no data and the response body attached.
            ResultStatus.ERROR_PARSING, ResultStatus.ERROR -> result.emit(Result.Error(null, response.body, response.debugUrl, params))
            // Offline and unauthorized results carry no data, only the debug URL and the retry
            // trigger.
            ResultStatus.OFFLINE -> result.emit(Result.Offline(null, response.debugUrl, params))
            ResultStatus.UNAUTHORIZED -> result.emit(Result.Unauthorized(response.debugUrl, params))
        }
    }
}
