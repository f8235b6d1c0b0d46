/*
 * A simulate-payment result type whose one dummy field is what COLS requests.
 */
package com.calsalia.yopago.pay.vo

data class PayWithToBeBilledAndCreditCardNotSupported(
    val dummy: String,
) : SimulateMoneyRequestPaymentResult {
    companion object {
        const val COLS = "{dummy}"
    }
}
