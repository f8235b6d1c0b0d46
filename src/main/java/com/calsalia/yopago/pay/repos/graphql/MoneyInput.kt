/*
 * Pairs a currency string with a Double amount; the payment inputs nest it.
 */
package com.calsalia.yopago.pay.repos.graphql

import app.net.GraphQLRequest

data class MoneyInput(
    val currency: String,
    val amount: Double,
) : GraphQLRequest.AuthenticatedInput()
