package com.calsalia.resto.repos.graphql

import app.net.GraphQLRequest
import com.calsalia.wabi.shareddb.AddressInput

/**
 * soltefenUsername and customerPaymentAmount are nullable and may be omitted.
 */
internal data class PlaceRestaurantOrderInput(
    val address: AddressInput,
    val customer: String,
    val items: List<RestaurantOrderItemInput>,
    val orderHash: String,
    val payment: String,
    val restaurant: String,
    val soltefenUsername: String?,
    val customerPaymentAmount: Float?,
) : GraphQLRequest.AuthenticatedInput()
