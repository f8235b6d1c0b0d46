/*
 * Streams a restaurant's products as Result states: first loading with no data, then loading with
 * the rows already stored, then one remote category fetch whose status decides how the stored rows
 * are emitted again. The DAO reads use restaurantId, the save uses id and the remote call uses
 * dbId. On success the fetched categories are saved before the rows are read again, so that read
 * reflects them.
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
import kotlinx.coroutines.flow.first

internal suspend fun RestaurantDeliveryRepository.fetchProducts(
    collector: FlowCollector<Result<List<RestaurantProduct>>>,
    retry: RetryTrigger,
    id: String,
    restaurantId: String,
    dbId: String
) {
    // 1. Signal loading without data
    collector.emit(Result.Loading(null, retry))

    // 2. Emit the cached rows while the server is queried
    val productsFromDb = restaurantDao.loadProducts(restaurantId).first()
    collector.emit(Result.Loading(productsFromDb, retry))

    // 3. Fetch from the server and emit the stored rows according to the response
    val resource = try {
        // An UnauthorizedException is turned into a made-up 401 response with UNAUTHORIZED status,
        // so the status switch below handles it. Any other exception still goes up to the caller.
        remoteSource.fetchCategories(dbId)
    } catch (exception: UnauthorizedException) {
        ApiResponse("", null, 401, exception.message, ResultStatus.UNAUTHORIZED)
    }
    when (resource.status) {
        ResultStatus.SUCCESS -> {
            val categories = resource.data as List<RestaurantCategory>
            restaurantDao.save(id, categories)
            restaurantDao.loadProducts(restaurantId)
                .collect(RestaurantProductsCollector(collector, resource, retry))
        }
        ResultStatus.ERROR, ResultStatus.ERROR_PARSING -> restaurantDao.loadProducts(restaurantId)
            .collect(ProductsFlowCollector(collector, resource, retry))
        ResultStatus.OFFLINE -> restaurantDao.loadProducts(restaurantId)
            .collect(RestaurantProductsSecondCollector(collector, resource, retry))
        ResultStatus.UNAUTHORIZED -> collector.emit(Result.Unauthorized(resource.debugUrl, retry))
    }
}
