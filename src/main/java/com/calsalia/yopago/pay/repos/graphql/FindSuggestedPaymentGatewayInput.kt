package com.calsalia.yopago.pay.repos.graphql

import app.net.GraphQLRequest
import app.values.AnimatedValues

/**
 * The default list applies only when the caller omits supportedPaymentGateways.
 */
data class FindSuggestedPaymentGatewayInput(
    val bin: String,
    val currency: String,
    // Falls back to the gateways the app supports when none are given
    val supportedPaymentGateways: List<String> = AnimatedValues.supportedPaymentGateways
) : GraphQLRequest.AuthenticatedInput()
