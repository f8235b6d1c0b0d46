/*
 * Wraps one delivery id as input for looking up a single delivery.
 */
package com.calsalia.resto.repos.graphql

import app.net.GraphQLRequest

internal data class FindRestaurantDeliveryByIdInput(val deliveryId: String) :
    GraphQLRequest.AuthenticatedInput()
