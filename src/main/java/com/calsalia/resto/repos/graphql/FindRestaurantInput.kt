/*
 * Pairs a restaurant id with Coordinates as input for a single restaurant lookup.
 */
package com.calsalia.resto.repos.graphql

import app.net.GraphQLRequest
import com.calsalia.wabi.shareddb.Coordinates

internal data class FindRestaurantInput(val id: String, val location: Coordinates) :
    GraphQLRequest.AuthenticatedInput()
