package app.ui2

import com.calsalia.resto.db.RestaurantDeliveryMini
import state.ScreenState

/**
 * Pushes one fixed screen state into the adapter each time collect() runs.
 */
class RestaurantDeliveriesCollector(
  private val repository: RestaurantDeliveryAdapter,
  private val item: ScreenState<RestaurantDeliveryMini>
) {
  suspend fun collect() {
    repository.emit(item)
  }
}
