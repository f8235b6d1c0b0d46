/*
 * Keeps the home screen's cart navigation state in combinedCart, with the groceries and restaurant
 * cart helpers passed in for callers to use. updateHomeScreenState resets that state to Idle, and
 * the groceries helper's selected address is exposed both as LiveData and as a direct read.
 */
package com.calsalia.cocacolaswarm.browse.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.ViewModel
import app.browse.observers.NavigationState
import app.browse.observers.CartActions
import app.browse.observers.CartState
import app.restriction.GroceriesCartViewModel2

/**
 * The home activity's carts: which cart screen the bottom-menu cart leads to ([combinedCart]) and
 * the groceries and restaurant carts it is decided from.
 */
class HomeActivityViewModel(
    val groceriesCartHelper: GroceriesCartViewModel2,
    val restaurantCartHelper: CartState,
    val restaurantCartPricing: CartActions
) : ViewModel() {

    /**
     * Holds no value until updateHomeScreenState or a caller sets one.
     */
    val combinedCart = MutableLiveData<NavigationState>()

    /** The selected address, as the groceries cart reads it. */
    val locationLiveData = groceriesCartHelper.addresses.asLiveData()

    /**
     * A getter, so each read reflects the helper's current selection instead of a value captured
     * at construction.
     */
    val currentLocation get() = groceriesCartHelper.selectedAddress

    /** After an address change no cart screen is chosen until the carts are read again. */
    fun updateHomeScreenState() {
        combinedCart.value = NavigationState.Idle
    }

    /** Whether an order of the customer is still pending; nothing in the tree looks one up yet. */
    val pendingOrder: LiveData<PendingOrderResult?> = MutableLiveData()
}

/** What [HomeActivityViewModel.pendingOrder] holds. */
sealed class PendingOrderResult {
    object NoPendingOrder : PendingOrderResult()
    object PendingOrderFound : PendingOrderResult()
}
