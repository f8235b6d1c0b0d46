package com.calsalia.yopago.pay.vo

import com.calsalia.yopago.core.entities.IdContainer

/**
 * The wallet of a money request's user, as MoneyRequest.fields selects it.
 */
data class Wallet(
    val id: String,
    val loyaltyPrograms: List<IdContainer>,
)
