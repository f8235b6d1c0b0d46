/*
 * Loads one restaurant as a stream of Result states, preferring the DAO copy and otherwise
 * fetching it remotely for the given coordinates. On success, the fetched restaurant is upserted
 * and then re-read from the DAO, so any data emitted after a fetch comes from local storage. On
 * error or offline, the existing row is re-emitted, wrapped as Error or Offline. An unauthorized
 * outcome emits no restaurant at all.
 */
package restaurant.repo

import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.networking.UnauthorizedException
import com.calsalia.resto.db.Restaurant
import com.calsalia.wabi.shareddb.Coordinates
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun RestaurantDeliveryRepository.RestaurantFetchLambda(
    collector: FlowCollector<Result<Restaurant?>>,
    retry: RetryTrigger,
    restaurantId: String,
    forceRefresh: Boolean,
    cacheKey: String,
    coordinates: Coordinates
) {
    collector.emit(Result.Loading(null, retry))
    val local = restaurantDao.load(restaurantId).firstOrNull()
    // A cached restaurant is served as is unless a refresh is forced or requested
    if (local != null && !forceRefresh && !retry.isIdle()) {
        restaurantDao.load(restaurantId).collect(RestaurantEmptyCollector(collector, retry))
        return
    }

    // Emitting the cached row, which may be null, lets callers show stale data while the request
    // runs.
    collector.emit(Result.Loading(local, retry))

    val result = try {
        remoteSource.fetchRestaurant(cacheKey, coordinates)
    } catch (e: UnauthorizedException) {
        ApiResponse("", null, 401, e.message, ResultStatus.UNAUTHORIZED)
    }
    when (result.status) {
        ResultStatus.SUCCESS -> {
            // A null or non-Restaurant payload would throw ClassCastException here.
            val data = result.data as Restaurant
            restaurantDao.upsert(data)
            restaurantDao.load(restaurantId).collect(
                RestaurantSuccessCollector(
                    collector, result, retry
                )
            )
        }

        ResultStatus.ERROR, ResultStatus.ERROR_PARSING -> restaurantDao.load(restaurantId)
            .collect(RestaurantFailureCollector(collector, result, retry))

        ResultStatus.OFFLINE -> restaurantDao.load(restaurantId)
            .collect(RestaurantRetryCollector(collector, result, retry))

        ResultStatus.UNAUTHORIZED -> {
            collector.emit(Result.Unauthorized(result.debugUrl, retry))
        }
    }
}
