/*
 * A simulate-payment result type whose COLS selection requests only id.
 */
package com.calsalia.yopago.pay.vo

data class MoneyRequestAlreadyExpired(
    val id: String,
) : SimulateMoneyRequestPaymentResult {
    companion object {
        const val COLS = "{id}"
    }
}
