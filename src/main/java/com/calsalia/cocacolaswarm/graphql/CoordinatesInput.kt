/*
 * Carries a latitude and longitude pair as authenticated GraphQL input.
 */
package com.calsalia.cocacolaswarm.graphql

import app.net.GraphQLRequest

data class CoordinatesInput(
    val latitude: Double,
    val longitude: Double
) : GraphQLRequest.AuthenticatedInput()
