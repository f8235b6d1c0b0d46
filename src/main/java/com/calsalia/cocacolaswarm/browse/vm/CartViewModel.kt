package com.calsalia.cocacolaswarm.browse.vm

import analytics.AnalyticsHelper
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import cart.CartRepository
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress
import com.calsalia.resto.db.Restaurant
import delivery.RepeatDeliveryRepository
import groceries.GroceriesCart
import app.net.Result
import observers.CartDestination
import observers.RestaurantCartActions
import observers.RestaurantCartSource
import observers.RestaurantCartStore
import app.browse.flow.LocationRepository
import restaurant.RestaurantRepository
import results.dataOrNull
import app.observers.FormState

/**
 * Decides where the cart button leads by combining the groceries cart, the restaurant cart, the
 * selected cart and whether the restaurant is open.
 */
class CartViewModel(
    val restaurantCart: RestaurantCartSource,
    val restaurantCartActions: RestaurantCartActions,
    val groceriesCart: GroceriesCart,
    val repeatDeliveryRepository: RepeatDeliveryRepository,
    val analyticsHelper: AnalyticsHelper,
    savedStateHandle: SavedStateHandle,
    repository: CartRepository,
    restaurantRepo: RestaurantRepository,
    locationRepository: LocationRepository
) : ViewModel(),
    RestaurantCartSource by restaurantCart,
    RestaurantCartActions by restaurantCartActions {
    val loading = FormState()
    val repeatDelivery = Transformations.switchMap(
        savedStateHandle.getLiveData<String>("groceries_repeat_delivery_id")
    ) {
        repeatDeliveryRepository.repeatDelivery(it).asLiveData()
    }

    init {
        // Loading follows the repeat-delivery request made for the id in saved state.
        loading.addSource(repeatDelivery)
    }

    val selectedCart = repository.selectedCart()
    val address = locationRepository.locationFlow.asLiveData()
    /**
     * A restaurant whose result has no data counts as open. The restaurant id is read only when
     * the address changes, so a later change of restaurant alone does not refresh this.
     */
    val restaurantOpen = Transformations.map(
        Transformations.switchMap(address) { address: SelectedAddress? ->
            if (restaurantId() != null && address != null) {
                restaurantRepo.getRestaurant(restaurantId()!!, address.location)
            } else {
                MutableLiveData<Result<Restaurant>>()
            }
        }
    ) { result: Result<Restaurant> ->
        val restaurant: Restaurant? = result?.dataOrNull()
        restaurant?.isOpen ?: true
    }
    val checkoutEvent = MutableLiveData<Boolean>()
    /**
     * Every source recomputes the whole destination from current values. Equal results are dropped
     * so observers see only real changes.
     */
    val destination = Transformations.distinctUntilChanged(
        MediatorLiveData<CartDestination>().apply {
            addSource(repeatDelivery) { value = cartDestination() }
            // The items of the restaurant cart are reached through a cast, so the injected source
            // must also be a RestaurantCartStore or this throws ClassCastException.
            addSource((restaurantCart as RestaurantCartStore).items) { value = cartDestination() }
            addSource(groceriesCart.items) { value = cartDestination() }
            addSource(selectedCart) { value = cartDestination() }
            addSource(restaurantOpen) { value = cartDestination() }
        }
    )

    // Chooses which cart to show from the state of the groceries and restaurant carts.
    fun cartDestination(
        groceriesEmpty: Boolean = groceriesCart.items.value?.isEmpty() ?: true,
        restaurantEmpty: Boolean = restaurantCart.isCartEmpty().value ?: true,
        selected: String? = selectedCart.value,
        restaurantId: String? = restaurantCart.restaurantId(),
        open: Boolean = this.restaurantOpen.value ?: true
    ): CartDestination {
        // Unknown state defaults to an empty cart and an open restaurant. When both carts hold
        // items, or both are empty, the result falls through to Default.
        return if (groceriesEmpty && !restaurantEmpty && open) {
            if (restaurantId != null) CartDestination.Restaurant(restaurantId) else CartDestination.Default(selected)
        } else if (!groceriesEmpty && restaurantEmpty) {
            CartDestination.Groceries
        } else if (!open && groceriesEmpty && !restaurantEmpty) {
            CartDestination.RestaurantClosed
        } else {
            CartDestination.Default(selected)
        }
    }
}
