/*
 * Searches packs by an optional query and coordinates over the network. It emits Loading first and
 * then exactly one Success, Error, Offline or Unauthorized result mapped from the response status.
 * No database cache is involved, so every non-success result carries null data.
 */
package app.browse.flow

import com.calsalia.cocacolaswarm.db.Pack
import com.calsalia.networking.UnauthorizedException
import com.calsalia.wabi.shareddb.Coordinates
import com.calsalia.wabi.shareddb.ElementsContainer
import kotlinx.coroutines.flow.FlowCollector
import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger

class PacksSearchResource(
    private val params: RetryTrigger,
    private val repository: CatalogRepository,
    private val query: String?,
    private val coordinates: Coordinates
) : suspend (FlowCollector<Result<ElementsContainer<Pack>>>) -> Unit {
    override suspend fun invoke(result: FlowCollector<Result<ElementsContainer<Pack>>>) {
        result.emit(
            Result.Loading(null, params)
        )
        // An UnauthorizedException is turned into an UNAUTHORIZED response with status 401; other
        // exceptions escape invoke.
        val response = try {
            repository.pagingBoundary.getPackElements(query, coordinates)
        } catch (e: UnauthorizedException) {
            ApiResponse<ElementsContainer<Pack>>("", null, 401, e.message, ResultStatus.UNAUTHORIZED)
        }
        when (response.status) {
            // Success casts the response data to a pack container and attaches the debug URL and
            // retry trigger.
            ResultStatus.SUCCESS -> result.emit(Result.Success(response.data as ElementsContainer<Pack>, response.debugUrl, params))
            // Both error statuses become an Error with null data, carrying the response body.
            ResultStatus.ERROR_PARSING, ResultStatus.ERROR -> result.emit(Result.Error(null, response.body, response.debugUrl, params))
            ResultStatus.OFFLINE -> result.emit(Result.Offline(null, response.debugUrl, params))
            ResultStatus.UNAUTHORIZED -> result.emit(Result.Unauthorized(response.debugUrl, params))
        }
    }
}
