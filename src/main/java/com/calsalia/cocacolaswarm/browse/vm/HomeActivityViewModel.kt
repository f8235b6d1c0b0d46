package com.calsalia.cocacolaswarm.browse.vm

import androidx.lifecycle.MutableLiveData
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

    val combinedCart = MutableLiveData<NavigationState>()
}
