/*
 * Authenticated GraphQL input whose single field is a status string.
 */
package com.calsalia.resto.repos.graphql

import app.net.GraphQLRequest

data class RestaurantCustomerRatingProblemsByStatusInput(
    val status: String
) : GraphQLRequest.AuthenticatedInput()
