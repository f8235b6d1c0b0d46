/*
 * Holds only the display text for an amount that may be free or priced.
 */
package com.calsalia.wabi.shareddb

data class FormattedMoney(
    val text: String?
) {
    companion object {
        /**
         * Inline fragments request the text in the given locale whether the server returns
         * FreeMoney or Money.
         */
        fun fields(locale: String): String {
            return " { ... on FreeMoney {text(languageTag:\"$locale\")} " +
                " ... on Money {text(languageTag:\"$locale\")}}"
        }
    }
}
