/*
 * Carries one delivery id as input for an abort request.
 */
package com.calsalia.resto.repos.graphql

import app.net.GraphQLRequest

internal data class AbortRestaurantDeliveryInput(val deliveryId: String) :
    GraphQLRequest.AuthenticatedInput()
