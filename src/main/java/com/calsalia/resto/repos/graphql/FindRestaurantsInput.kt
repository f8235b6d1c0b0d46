/*
 * Combines Coordinates with a PageInput and, unlike the other inputs shown, is public rather than
 * internal.
 */
package com.calsalia.resto.repos.graphql

import app.net.GraphQLRequest
import com.calsalia.wabi.shareddb.Coordinates

data class FindRestaurantsInput(val location: Coordinates, val page: PageInput) :
    GraphQLRequest.AuthenticatedInput()
