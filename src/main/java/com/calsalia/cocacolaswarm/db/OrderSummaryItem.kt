/*
 * Describes one labeled line of an order summary, with a formatted amount and a localized
 * description, plus string constants for type values.
 */
package com.calsalia.cocacolaswarm.db

import com.calsalia.wabi.shareddb.FormattedMoney

data class OrderSummaryItem(
    val type: String,
    val amount: FormattedMoney,
    val description: String,
) {
    companion object {
        fun fields(locale: String) = buildString {
            append("{type amount ")
            append(FormattedMoney.fields(locale))
            // The locale is passed as a quoted languageTag, and the trailing space keeps any
            // appended text separate.
            append("description(languageTag:\"$locale\")} ")
        }
        const val SUBTOTAL = "SUBTOTAL"
        const val SHIPPING = "SHIPPING"
        const val TOTAL = "TOTAL"
        const val FEE = "FEE"
        const val FEE_PNP = "FEE_PNP"
        const val REGULAR_DISCOUNT = "REGULAR_DISCOUNT"
        const val CUSTOMER_DISCOUNT = "CUSTOMER_DISCOUNT"
    }
}
