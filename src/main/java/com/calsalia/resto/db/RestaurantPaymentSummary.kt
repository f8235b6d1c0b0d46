/*
 * Holds one entry of a payment breakdown: a formatted money amount, a type string and a label. The
 * companion object provides string constants for type values and builds the field-selection text
 * that asks for those three fields, with the label in a chosen language.
 */
package com.calsalia.resto.db

import com.calsalia.wabi.shareddb.FormattedMoney

data class RestaurantPaymentSummary(
    val amount: FormattedMoney,
    val type: String,
    val label: String
) {
    /**
     * For locale "es", fields yields {amount followed directly by FormattedMoney's own selection,
     * then type, then label(languageTag:"es")}, so the label is requested in that language.
     */
    companion object {
        public const val SUBTOTAL: String = "SUBTOTAL"
        public const val PRODUCT_DISCOUNT: String = "PRODUCT_DISCOUNT"
        public const val SHIPPING: String = "SHIPPING"
        public const val SOLTEFEN_DISCOUNT: String = "SOLTEFEN_DISCOUNT"
        public const val FEE: String = "FEE"
        public const val TOTAL_PAY_WITH_CARD: String = "TOTAL_PAY_WITH_CARD"
        public const val TOTAL_PAY_WITH_CASH: String = "TOTAL_PAY_WITH_CASH"
        public const val TOTAL: String = "TOTAL"

        // Field selection for a summary, with the label requested in the given language tag
        public fun fields(locale: String): String =
            "{amount${FormattedMoney.fields(locale)}, type, label(languageTag:\"$locale\")}"
    }
}
