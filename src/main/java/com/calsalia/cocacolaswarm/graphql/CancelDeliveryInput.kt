/*
 * Carries the delivery, the customer and the nested cancellation details as authenticated GraphQL
 * input.
 */
package com.calsalia.cocacolaswarm.graphql

import app.net.GraphQLRequest

data class CancelDeliveryInput(
    val delivery: String,
    val customer: String,
    val customerCancellation: CustomerCancellationInput
) : GraphQLRequest.AuthenticatedInput()
