/*
 * Carries a discount-code rejection reason as one kind of payment simulation result.
 */
package com.calsalia.yopago.pay.vo

data class InvalidDiscountCode(val reason: String) : SimulateMoneyRequestPaymentResult {
    companion object {
        /**
         * Locale "es" yields {reason(languageTag:"es")}, asking for the reason in that language.
         */
        fun fields(locale: String): String {
            return "{reason(languageTag:\"$locale\")}"
        }
    }
}
