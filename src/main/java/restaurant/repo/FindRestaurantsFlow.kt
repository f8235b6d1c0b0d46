/*
 * Looks up restaurants near the given coordinates, cache first and network second, as a suspend
 * block run against a FlowCollector. It emits an empty Loading, then a Loading with one stored
 * snapshot, then calls the remote search. The response status decides the rest: save and stream
 * the table, stream the table alongside an error, hand it to the offline collector, or report
 * unauthorized.
 */
package restaurant.repo

import com.calsalia.networking.UnauthorizedException
import com.calsalia.resto.db.Restaurant
import com.calsalia.wabi.shareddb.Coordinates
import com.calsalia.wabi.shareddb.ElementsContainer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger

class FindRestaurantsFlow(
    private val resource: RetryTrigger,
    private val repository: RestaurantDeliveryRepository,
    private val coordinates: Coordinates
) : suspend (FlowCollector<Result<List<Restaurant>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<List<Restaurant>>>) {
        collector.emit(Result.Loading(null, resource))
        // first() takes one snapshot, so this Loading value does not follow later table changes.
        val cachedRestaurants: List<Restaurant> =
            repository.restaurantDao.loadAll().first()
        collector.emit(Result.Loading(cachedRestaurants, resource))
        val response: ApiResponse<ElementsContainer<Restaurant>?> = try {
            repository.remoteSource.searchRestaurants(coordinates)
        } catch (e: UnauthorizedException) {
            // Only UnauthorizedException is caught. It becomes a 401 response so the status switch
            // below handles it, and other exceptions still propagate.
            ApiResponse("", null, 401, e.message, ResultStatus.UNAUTHORIZED)
        }
        // 0: success, 1-2: error, 3: offline, 4: unauthorized
        when (response.status.ordinal) {
            0 -> {
                val container: ElementsContainer<Restaurant> =
                    response.data as ElementsContainer<Restaurant>
                // The fetched restaurants are saved before loadAll is collected, so the streamed
                // rows include them.
                repository.restaurantDao.saveRestaurants(container.elements)
                repository.restaurantDao.loadAll()
                    .collect(RestaurantsFlowCollector(collector, response, resource))
            }
            // Each stored list is re-emitted as Result.Error carrying the response body, so cached
            // restaurants still reach observers.
            1, 2 -> repository.restaurantDao.loadAll()
                .collect(RestaurantsBoundEmitter(collector, response, resource))
            3 -> repository.restaurantDao.loadAll()
                .collect(RestaurantsLoadingCollector(collector, response, resource))
            4 -> collector.emit(
                Result.Unauthorized(
                    response.debugUrl,
                    resource
                )
            )
            else -> {}
        }
    }
}
