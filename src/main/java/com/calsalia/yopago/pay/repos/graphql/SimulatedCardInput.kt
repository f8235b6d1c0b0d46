/*
 * Carries a card's brand and last four digits as input data.
 */
package com.calsalia.yopago.pay.repos.graphql

data class SimulatedCardInput(
    val brand: String,
    val lastFourDigits: String
)
