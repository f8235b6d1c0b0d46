/*
 * Pairs the delivery and customer strings sent to pay for a delivery; neither may be null.
 */
package com.calsalia.cocacolaswarm.graphql

import app.net.GraphQLRequest

data class YopagoPaymentForDeliveryInput(
    val delivery: String,
    val customer: String
) : GraphQLRequest.AuthenticatedInput()
