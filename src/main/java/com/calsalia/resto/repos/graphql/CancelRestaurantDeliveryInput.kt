/*
 * Bundles the delivery id, customer id, message and reason key strings as input for a cancellation
 * request.
 */
package com.calsalia.resto.repos.graphql

import app.net.GraphQLRequest

internal data class CancelRestaurantDeliveryInput(
    val deliveryId: String,
    val customerId: String,
    val message: String,
    val reasonKey: String,
) : GraphQLRequest.AuthenticatedInput()
