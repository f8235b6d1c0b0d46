/*
 * Requests a discount at the given coordinates; the customer may be null.
 */
package com.calsalia.cocacolaswarm.graphql

import com.calsalia.wabi.shareddb.Coordinates
import app.net.GraphQLRequest

data class RequestDiscountInput(
    val customer: String?,
    val location: Coordinates
) : GraphQLRequest.AuthenticatedInput()
