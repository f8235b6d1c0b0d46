/*
 * A Parcelable amount with its currency code and the text the server formats.
 */
package com.calsalia.wabi.shareddb

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Money(
    val amount: Double,
    val text: String,
    val currency: String
) : Parcelable {

    companion object {
        /**
         * For locale fr this gives {amount,currency,text(languageTag:"fr")}, so only text depends
         * on the locale.
         */
        fun fields(locale: String): String {
            return "{amount,currency,text(languageTag:\"$locale\")}"
        }
    }
}
