/*
 * Carries a total card count that may be null.
 */
package com.calsalia.yopago.core.user.vo

data class CardsTotal(
    val totalCount: Int?
)
