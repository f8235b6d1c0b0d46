/*
 * Feeds one PagingData into the delivery adapter; collect suspends inside submitData, so call it
 * from a coroutine.
 */
package app.ui2

import com.calsalia.resto.db.RestaurantDeliveryMini
import androidx.paging.PagingData

class RestaurantDeliveriesCollector(
  private val repository: RestaurantDeliveryAdapter,
  private val item: PagingData<RestaurantDeliveryMini>
) {
  suspend fun collect() {
    repository.submitData(item)
  }
}
