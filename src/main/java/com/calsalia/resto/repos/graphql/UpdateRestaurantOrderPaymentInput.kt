/*
 * Authenticated GraphQL input naming a delivery, its payment method and an optional customer
 * payment amount.
 */
package com.calsalia.resto.repos.graphql

import app.net.GraphQLRequest

data class UpdateRestaurantOrderPaymentInput(
    val deliveryId: String,
    val paymentMethod: String,
    val customerPaymentAmount: Float?,
) : GraphQLRequest.AuthenticatedInput()
