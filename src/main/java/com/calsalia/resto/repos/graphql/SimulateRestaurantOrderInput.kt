/*
 * Carries an order's items, delivery address, restaurant, and optional customer and payment method
 * as authenticated GraphQL input.
 */
package com.calsalia.resto.repos.graphql

import com.calsalia.wabi.shareddb.AddressInput
import app.net.GraphQLRequest

data class SimulateRestaurantOrderInput(
    val items: List<RestaurantOrderItemInput>,
    val address: AddressInput,
    val customer: String?,
    val paymentMethod: String?,
    val restaurant: String,
) : GraphQLRequest.AuthenticatedInput()
