/*
 * Loads store overviews straight from the back-end with no cache. It emits a loading result, then
 * one result chosen by the response status.
 */
package app.browse.flow

import app.net.ApiResponse
import app.net.ResultStatus
import app.net.Result
import app.net.RetryTrigger
import com.calsalia.networking.UnauthorizedException
import com.calsalia.wabi.shareddb.Coordinates
import com.calsalia.wabi.shareddb.ElementsContainer
import com.calsalia.cocacolaswarm.buy.vo.StoreOverview
import kotlinx.coroutines.flow.FlowCollector

class StoresOverviewFetch(
    private val resultFactory: RetryTrigger,
    private val repository: CatalogRepository,
    private val coordinates: Coordinates
) {

    suspend operator fun invoke(receiver: FlowCollector<Result<ElementsContainer<StoreOverview>>>) {
        // Start with a loading indicator
        receiver.emit(Result.Loading(null, resultFactory))
        // Call the back-end to get new data
        val resource = try {
            repository.pagingBoundary.getStoreOverview(
                coordinates)
        } catch (e: UnauthorizedException) {
            // An UnauthorizedException is turned into a 401 response with status UNAUTHORIZED, so
            // it reaches the same status switch as a normal answer.
            ApiResponse("", e.message, 401, e.message, ResultStatus.UNAUTHORIZED)
        }

        // What kind of answer did we get?
        when (resource.status) {
            ResultStatus.SUCCESS -> {
                // The cast is unchecked; on success the data is assumed to be an ElementsContainer
                // of StoreOverview.
                receiver.emit(
                    Result.Success(resource.data as ElementsContainer<StoreOverview>,
                        resource.debugUrl, resultFactory)
                )
            }

            ResultStatus.ERROR, ResultStatus.ERROR_PARSING -> {
                // Error and offline results carry null data because there is no cached copy; only
                // the error result passes on the response body.
                receiver.emit(
                    Result.Error(null, resource.body,
                        resource.debugUrl,
                        resultFactory)
                )
            }
            ResultStatus.OFFLINE -> {
                receiver.emit(
                    Result.Offline(null, resource.debugUrl, resultFactory))
            }
            ResultStatus.UNAUTHORIZED -> receiver.emit(
                Result.Unauthorized(resource.debugUrl, resultFactory))
        }


    }

}
