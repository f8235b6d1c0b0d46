/*
 * Delivery rating input with an added customerRatingProblem string; description may be null, score
 * is text.
 */
package com.calsalia.resto.repos.graphql

import app.net.GraphQLRequest

data class RateRestaurantDeliveryWithProblemInput(
    val customerId: String,
    val customerRatingProblem: String,
    val delivery: String,
    val description: String?,
    val restaurantId: String,
    val score: String,
) : GraphQLRequest.AuthenticatedInput()
