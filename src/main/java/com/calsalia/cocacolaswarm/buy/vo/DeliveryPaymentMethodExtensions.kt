/*
 * Maps payment methods and payments to drawable resource ids for their icons: one extension reads
 * the method's type, the other reads the payment's __typename. Unknown values in both fall back to
 * the card icon.
 */
package com.calsalia.cocacolaswarm.buy.vo

import com.wabi.customer.R
import com.calsalia.wabi.shareddb.DeliveryPayment
import com.calsalia.wabi.shareddb.DeliveryPaymentMethod

fun DeliveryPaymentMethod.getIcon(binCheckEnabled: Boolean): Int {
    return when (type) {
        "CASH" -> {
            R.drawable.ic_cash
        }
        "WABI_PAY" -> {
            // The same WABI_PAY type shows a card icon when BIN checks are enabled, and a QR icon
            // otherwise.
            if (binCheckEnabled) {
                R.drawable.ic_card
            } else {
                R.drawable.ic_qr
            }
        }
        "MOBILE_POS" -> {
            R.drawable.ic_pos
        }
        "WABI_PAY_QR" -> {
            R.drawable.ic_qr
        }
        else -> {
            R.drawable.ic_card
        }
    }
}

/**
 * Matches on __typename, so the QR case uses the type name SolteFenQrPayment rather than an
 * enum-style string.
 */
fun DeliveryPayment.getIcon(): Int {
    // Unlike the method variant, WABI_PAY here always maps to the card icon.
    return when (__typename) {
        "CASH" -> {
            R.drawable.ic_cash
        }
        "WABI_PAY" -> {
            R.drawable.ic_card
        }
        "MOBILE_POS" -> {
            R.drawable.ic_pos
        }
        "SolteFenQrPayment" -> {
            R.drawable.ic_qr
        }
        else -> {
            R.drawable.ic_card
        }
    }
}
