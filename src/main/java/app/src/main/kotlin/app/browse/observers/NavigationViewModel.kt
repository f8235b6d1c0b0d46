/*
 * Maps menu item ids to NavDestination values and publishes each one, wrapped in an Event, through
 * a LiveData that starts at Home with no delivery id.
 */
package app.browse.observers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.wabi.customer.R
import app.observers.Event

class NavigationViewModel(private val savedState: SavedStateHandle) : ViewModel() {

    val navigation =
        MutableLiveData<Event<NavDestination>>(Event<NavDestination>(NavDestination.Home(null)))

    fun navigate(id: Int, repeat: Boolean) {
        navigation.value = when (id) {
            R.id.my_cart -> {
                // The saved delivery id is read and then removed, so only the first cart
                // navigation after it is stored carries it; later ones get null.
                val delivery = savedState.get<String>("extra_delivery_id")
                savedState.remove<String>("extra_delivery_id")
                Event<NavDestination>(NavDestination.MyCart(delivery, repeat))
            }
            R.id.my_orders -> Event<NavDestination>(NavDestination.MyOrders)
            R.id.my_profile -> Event<NavDestination>(NavDestination.MyProfile)
            else -> Event<NavDestination>(NavDestination.Home(null))
        }
    }

    /**
     * Sends the delivery id to Home straight away and does not store it in savedState.
     */
    fun setDeliveryId(id: String) {
        navigation.value = Event<NavDestination>(NavDestination.Home(id))
    }
}
