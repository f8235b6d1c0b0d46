/*
 * Describes one payment method a user can choose. It has a label that the server localizes, a type
 * code that should match the TYPE_ constants, and a mutable selected flag for local UI state.
 */
package com.calsalia.wabi.shareddb

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryPaymentMethod(
    val __typename: String,
    val label: String,
    val type: String,
    var selected: Boolean = false,
) : Parcelable {

    companion object {
        const val TYPE_CASH = "CASH"
        const val TYPE_ONLINE_ON_DELIVERY = "ONLINE_ON_DELIVERY"
        const val TYPE_MOBILE_POS = "MOBILE_POS"
        const val TYPE_WABI_PAY_QR = "WABI_PAY_QR"
        const val TYPE_WABI_PAY = "WABI_PAY"

        /**
         * For locale en this gives {__typename,label(languageTag:"en"), type}. The selected flag
         * is not requested, so it is always set on the client.
         */
        fun fields(locale:String): String {
            return "{__typename" + ",label(languageTag:\"$locale\")" + ", type}"
        }
    }

}
