package com.calsalia.yopago.pay.vo

/**
 * The user behind a money request, as MoneyRequest.fields selects it.
 */
data class UserWithWallet(
    val username: String,
    val avatar: String,
    val wallet: Wallet?,
)
