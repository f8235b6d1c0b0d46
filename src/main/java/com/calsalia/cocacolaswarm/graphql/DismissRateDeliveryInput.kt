/*
 * Wraps one delivery id string in a GraphQLRequest.AuthenticatedInput subclass.
 */
package com.calsalia.cocacolaswarm.graphql

import app.net.GraphQLRequest

data class DismissRateDeliveryInput(
    val deliveryId: String,
) : GraphQLRequest.AuthenticatedInput()
