/*
 * Authenticated GraphQL input rating a restaurant delivery; score is text, description may be
 * null.
 */
package com.calsalia.resto.repos.graphql

import app.net.GraphQLRequest

data class RateRestaurantDeliveryInput(
    val customerId: String,
    val delivery: String,
    val description: String?,
    val restaurantId: String,
    val score: String,
) : GraphQLRequest.AuthenticatedInput()
