/*
 * Wraps a nullable money request; COLS is its field selection string.
 */
package com.calsalia.cocacolaswarm.buy.vo

data class PendingPayment(val moneyRequest: String?) {
    companion object {
        const val COLS = "{moneyRequest}"
    }
}
