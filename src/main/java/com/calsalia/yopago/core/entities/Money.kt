/*
 * Parcelable money value with an amount, a currency code and formatted symbol and text strings, so
 * Android can pass it between components.
 */
package com.calsalia.yopago.core.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Money(
    val amount: Double,
    val currency: String,
    val fixedSymbol: String,
    val fixedText: String,
    val symbol: String,
    val text: String,
) : Parcelable {
    companion object {
        /**
         * Requests all four text fields with the same languageTag, so they arrive in one locale.
         */
        fun fields(locale: String) =
            "{amount,currency,symbol(languageTag:\"${locale}\"),text(languageTag:\"${locale}\"),fixedSymbol(languageTag:\"${locale}\"),fixedText(languageTag:\"${locale}\")}"
    }
}
