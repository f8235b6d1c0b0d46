/*
 * One cart line, whose modifiers map a string key to a count.
 */
package com.calsalia.resto.vo

data class RestaurantCartItem(
    val restaurantId: String,
    val productId: String,
    val quantity: Int,
    val modifiers: Map<String, Int>
)
