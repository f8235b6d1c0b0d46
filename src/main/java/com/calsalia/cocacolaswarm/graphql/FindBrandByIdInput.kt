/*
 * Pairs a brand id string with Coordinates, as a GraphQLRequest.AuthenticatedInput subclass.
 */
package com.calsalia.cocacolaswarm.graphql

import app.net.GraphQLRequest
import com.calsalia.wabi.shareddb.Coordinates

data class FindBrandByIdInput(
    val brand: String,
    val location: Coordinates,
) : GraphQLRequest.AuthenticatedInput()
