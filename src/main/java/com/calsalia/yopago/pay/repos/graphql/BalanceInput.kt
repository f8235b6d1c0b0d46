/*
 * Groups a currency with fiat and to-be-billed amounts, plus a redeemer that defaults to null.
 */
package com.calsalia.yopago.pay.repos.graphql

data class BalanceInput(
    val currency: String,
    val fiat: Double,
    val toBeBilled: Double,
    val redeemer: String? = null
)
