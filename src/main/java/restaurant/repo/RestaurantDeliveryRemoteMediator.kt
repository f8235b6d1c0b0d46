/*
 * Fills the local delivery table for one customer page by page from the remote API, as a Paging
 * RemoteMediator. REFRESH asks for the first page with no key, APPEND sends the scrollId kept from
 * the previous load, and PREPEND reports the end at once. Each fetched page is handed to the DAO
 * together with the key it was loaded with.
 */
package restaurant.repo

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.calsalia.resto.db.RestaurantDeliveryMini
import com.calsalia.resto.db.dao.RestaurantDeliveryDao
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@OptIn(ExperimentalPagingApi::class)
internal class RestaurantDeliveryRemoteMediator(
    private val customerId: String,
    private val deliveryDao: RestaurantDeliveryDao,
    private val api: RestaurantApi
) : RemoteMediator<Int, RestaurantDeliveryMini>() {

    /**
     * Cursor from the last response with data; it lives only in this instance, so a new mediator's
     * first APPEND sends null.
     */
    private var scrollId: String? = null

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, RestaurantDeliveryMini>
    ): MediatorResult {
        val loadKey = when (loadType) {
            LoadType.REFRESH -> null
            // Returning here skips the network call entirely.
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> scrollId
        }
        return withContext(Dispatchers.IO) {
            val data = try {
                api.fetchDeliveriesPage(customerId = customerId, scrollId = loadKey).data
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return@withContext MediatorResult.Error(e)
            }
            if (data != null) {
                // Stored before the checks below, so the next APPEND uses it even when this page
                // is empty.
                scrollId = data.scrollId
                val restaurantDeliveries = data.deliveries
                // The page is written with its load key even when empty, before deciding whether
                // paging has ended.
                deliveryDao.deleteAndSave(restaurantDeliveries, loadKey)

                if (restaurantDeliveries != null && restaurantDeliveries.isNotEmpty()) {
                    // A non-empty page with no scrollId ends paging; with one, Paging may call
                    // APPEND again with that key.
                    MediatorResult.Success(endOfPaginationReached = scrollId == null)
                } else {
                    MediatorResult.Success(endOfPaginationReached = true)
                }

            } else {
                // A response with no data is reported as an error whatever its status.
                MediatorResult.Error(Exception("RestaurantDeliveryMini response null"))
            }
        }
    }
}
