/*
 * Combines Coordinates with a PageInput for paging, as a GraphQLRequest.AuthenticatedInput
 * subclass.
 */
package com.calsalia.cocacolaswarm.graphql

import app.net.GraphQLRequest
import com.calsalia.wabi.shareddb.Coordinates

data class FindAvailableStoresInput(
    val location: Coordinates,
    val page: PageInput,
) : GraphQLRequest.AuthenticatedInput()
