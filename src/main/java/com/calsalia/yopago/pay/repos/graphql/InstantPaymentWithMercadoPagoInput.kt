/*
 * Carries the fields for paying a money request instantly through MercadoPago.
 */
package com.calsalia.yopago.pay.repos.graphql

import app.net.GraphQLRequest

data class InstantPaymentWithMercadoPagoInput(
    val username: String,
    val value: MoneyInput,
    val moneyRequest: String,
    val token: String,
    val vendor: String,
    val consumeWithdrawable: Boolean,
    val issuer: String?,
    val discount: DiscountInput?,
    val deviceId: String
) : GraphQLRequest.AuthenticatedInput()
