/*
 * Feeds every input stream into destination, a mediator that recomputes the cart choice through
 * cartDestination and passes on only a changed state. A repeat-delivery id in the saved state
 * starts the repeat-order use case. That run's progress drives loading, and its result also feeds
 * destination. Restaurant cart state and actions are delegated to the injected helpers.
 */
package com.calsalia.cocacolaswarm.browse.vm

import analytics.events.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.browse.observers.CartActions
import app.browse.observers.CartState
import app.browse.observers.CartState2
import app.buy.usecase.RepeatOrderUseCase
import app.delivery.sync.DeliveryRepository
import app.restriction.GroceriesCartViewModel2
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress
import com.calsalia.resto.db.Restaurant
import app.net.Result
import app.browse.flow.LocationRepository
import restaurant.repo.OrderSimulator
import results.dataOrNull
import app.observers.FormState
import app.ui.ChangeObserver

/**
 * Decides which cart the cart tab shows by combining the groceries cart, the restaurant cart, the
 * active delivery and whether the restaurant is open.
 */
class CartViewModel(
    val restaurantCart: CartState,
    val restaurantCartActions: CartActions,
    val groceriesCart: GroceriesCartViewModel2,
    val repeatDeliveryRepository: RepeatOrderUseCase,
    val analyticsHelper: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
    repository: DeliveryRepository,
    restaurantRepo: OrderSimulator,
    locationRepository: LocationRepository
) : ViewModel(),
    CartState by restaurantCart,
    CartActions by restaurantCartActions {
    val loading = FormState()
    /**
     * Each new id stored under groceries_repeat_delivery_id runs the repeat-order use case, and
     * switchMap drops the previous run's LiveData.
     */
    val repeatDelivery = savedStateHandle.getLiveData<String>("groceries_repeat_delivery_id").switchMap {
        repeatDeliveryRepository(it).asLiveData()
    }

    /**
     * Must stay after repeatDelivery, because properties and init blocks run in declaration order.
     * Placed above it, repeatDelivery would not yet be set here.
     */
    init {
        loading.observeSource(repeatDelivery)
    }

    val selectedCart = repository.observeActiveGroceriesDelivery()
    val address = locationRepository.getLocationFlow().asLiveData()
    /**
     * getRestaurantId comes from the delegated restaurant cart. With no restaurant id or no
     * address, the empty source never emits, so restaurantOpen stays unset and cartDestination
     * treats it as open.
     */
    val restaurantOpen = address.switchMap { address: SelectedAddress? ->
        if (getRestaurantId() != null && address != null) {
            restaurantRepo.getRestaurant(getRestaurantId()!!, address.location)
        } else {
            MutableLiveData<Result<Restaurant>>()
        }
    }.map { result: Result<Restaurant> ->
        val restaurant: Restaurant? = result.dataOrNull()
        // A missing restaurant in the result counts as open, so the restaurant cart is not hidden
        // for lack of data.
        restaurant?.isOpen ?: true
    }
    val checkoutEvent = MutableLiveData<Boolean>()
    /**
     * distinctUntilChanged stops an equal state from reaching observers when a source change
     * leaves the chosen cart the same.
     */
    val destination = MediatorLiveData<CartState2>().apply {
        // The repeated delivery fills the cart and its missing items (ChangeObserver 3); the filled cart's items then
        // recompute the destination.
        addSource(repeatDelivery, ChangeObserver(this@CartViewModel, this, 3))
        addSource(restaurantCart.getCartItems()) { value = cartDestination() }
        addSource(groceriesCart.itemCounts) { value = cartDestination() }
        addSource(selectedCart) { value = cartDestination() }
        addSource(restaurantOpen) { value = cartDestination() }
    }.distinctUntilChanged()

    // Chooses which cart to show from the state of the groceries and restaurant carts.
    @JvmOverloads fun cartDestination(
        groceriesEmpty: Boolean = groceriesCart.itemCounts.value?.isEmpty() ?: true,
        restaurantEmpty: Boolean = restaurantCart.getCartItems().value?.isEmpty() ?: true,
        selected: String? = selectedCart.value,
        restaurantId: String? = restaurantCart.getRestaurantId(),
        open: Boolean = this.restaurantOpen.value ?: true
    ): CartState2 {
        // The defaults read current LiveData values: a null item list counts as empty and a null
        // open flag as open. For example, empty groceries, restaurant items, open and id "r1" give
        // RestaurantCart("r1"), and the same but closed gives Idle. Groceries items with an empty
        // restaurant cart give Loading. Both carts filled, or both empty, fall to
        // EmptyCart(selected).
        return if (groceriesEmpty && !restaurantEmpty && open) {
            // A filled restaurant cart with no id still falls back to EmptyCart.
            if (restaurantId != null) CartState2.RestaurantCart(restaurantId) else CartState2.EmptyCart(selected)
        } else if (!groceriesEmpty && restaurantEmpty) {
            CartState2.Loading
        } else if (!open && groceriesEmpty && !restaurantEmpty) {
            CartState2.Idle
        } else {
            CartState2.EmptyCart(selected)
        }
    }
}
