package com.calsalia.cocacolaswarm.browse.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.browse.observers.NavigationState
import app.browse.observers.RestaurantCartPricing
import app.browse.observers.RestaurantCartUseCase
import app.restriction.GroceriesCartHelper

/**
 * The home activity's carts: which cart screen the bottom-menu cart leads to ([combinedCart]) and
 * the groceries and restaurant carts it is decided from.
 */
class HomeActivityViewModel(
    val groceriesCartHelper: GroceriesCartHelper,
    val restaurantCartHelper: RestaurantCartUseCase,
    val restaurantCartPricing: RestaurantCartPricing
) : ViewModel() {

    val combinedCart = MutableLiveData<NavigationState>()
}
