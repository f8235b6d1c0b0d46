/*
 * Carries Coordinates and an includeClosedStores flag, which is nullable but becomes false when
 * omitted.
 */
package com.calsalia.cocacolaswarm.graphql

import app.net.GraphQLRequest
import com.calsalia.wabi.shareddb.Coordinates

data class FindCategoriesInput(
    val location: Coordinates,
    val includeClosedStores: Boolean? = false,
) : GraphQLRequest.AuthenticatedInput()
