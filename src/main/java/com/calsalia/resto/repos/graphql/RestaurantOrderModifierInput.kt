/*
 * Modifier entry within an order item: modifier id plus its quantity.
 */
package com.calsalia.resto.repos.graphql

data class RestaurantOrderModifierInput(
    val id: String,
    val quantity: Int,
)
