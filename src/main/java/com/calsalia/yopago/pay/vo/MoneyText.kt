/*
 * Holds a text, and fields() requests it with the locale as languageTag.
 */
package com.calsalia.yopago.pay.vo

data class MoneyText(
    val text: String,
) {
    companion object {
        fun fields(locale: String) = "{text(languageTag:\"$locale\")}"
    }
}
