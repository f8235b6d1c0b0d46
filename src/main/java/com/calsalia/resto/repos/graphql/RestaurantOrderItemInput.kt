/*
 * One order line: an item id, its quantity and nested modifier inputs.
 */
package com.calsalia.resto.repos.graphql

data class RestaurantOrderItemInput(
    val id: String,
    val modifiers: List<RestaurantOrderModifierInput>,
    val quantity: Int,
)
