/*
 * Loads one restaurant product as a stream of Result states: Loading first, then either the cached
 * row or a network refresh of the restaurant's categories. The remote call is keyed by cacheKey,
 * while the fetched categories are saved under categoriesKey. Whenever a product is emitted, it is
 * read back from the DAO, not taken from the response. Each outcome status picks its own wrapping
 * collector for that DAO flow, so the final states carry the response's debug URL and the retry
 * trigger.
 */
package restaurant.repo

import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.networking.UnauthorizedException
import com.calsalia.resto.db.RestaurantProduct
import com.calsalia.resto.repos.graphql.RestaurantCategory
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun RestaurantDeliveryRepository.ProductFetchLambda(
    collector: FlowCollector<Result<RestaurantProduct?>>,
    retry: RetryTrigger,
    restaurantId: String,
    productId: String,
    forceRefresh: Boolean,
    cacheKey: String,
    categoriesKey: String,
) {
    collector.emit(Result.Loading(null, retry))
    val cached = restaurantDao.loadProduct(restaurantId, productId).firstOrNull()

    // A cached product is served as is unless a refresh is forced or requested
    if (cached != null && !forceRefresh && !retry.isIdle()) {
        restaurantDao.loadProduct(restaurantId, productId).collect(collector = FindProductCollectorStep4(collector, retry))
        return
    }

    // This second Loading carries the cached product, which may be null, so stale data can be
    // shown while the request runs.
    collector.emit(Result.Loading(data = cached, retry = retry))

    val result = try {
        remoteSource.fetchCategories(cacheKey)
    } catch (e: UnauthorizedException) {
        // Only UnauthorizedException becomes this synthetic 401 response, which the UNAUTHORIZED
        // branch handles; any other exception propagates to the caller.
        ApiResponse("", null, 401, e.message, ResultStatus.UNAUTHORIZED)
    }
    when (result.status) {
        ResultStatus.SUCCESS -> {
            val categories = result.data as List<RestaurantCategory>
            restaurantDao.save(categoriesKey, categories)
            restaurantDao.loadProduct(restaurantId, productId).collect(
                collector = FindProductCollector(
                    collector,
                    result,
                    retry
                )
            )
        }

        ResultStatus.ERROR, ResultStatus.ERROR_PARSING -> restaurantDao.loadProduct(
            restaurantId, productId
        ).collect(
            collector = FindProductCollectorStep3(
                collector,
                result,
                retry
            )
        )

        ResultStatus.OFFLINE -> restaurantDao.loadProduct(restaurantId, productId).collect(
            collector = FindProductCollectorStep2(collector, result, retry)
        )

        ResultStatus.UNAUTHORIZED -> collector.emit(Result.Unauthorized(result.debugUrl, retry))
    }
}
