package com.calsalia.cocacolaswarm.graphql

import app.net.GraphQLRequest
import com.calsalia.wabi.shareddb.Coordinates

/**
 * Category lookup by id, scoped to the given coordinates.
 */
data class FindCategoryByIdInput(
    val category: String,
    val location: Coordinates,
) : GraphQLRequest.AuthenticatedInput()
