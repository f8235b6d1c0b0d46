/*
 * Groups the cart items, restaurant, delivery location and optional customer for one order.
 */
package com.calsalia.resto.vo

import com.calsalia.wabi.shareddb.AddressInput

data class RestaurantCart(
    val items: List<RestaurantCartItem>,
    val restaurantId: String,
    val location: AddressInput,
    val customer: String?
)
