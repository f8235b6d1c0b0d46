/*
 * Describes a requested page by number and by a size name drawn from the companion constants.
 */
package com.calsalia.resto.repos.graphql

/**
 * Because size is a plain String, nothing restricts it to the constants; PageInput() yields number
 * 0 and size "ONE_HUNDRED".
 */
data class PageInput(val number: Int = 0, val size: String = ONE_HUNDRED) {
    companion object {
        const val ZERO = "ZERO"
        const val ONE = "ONE"
        const val TEN = "TEN"
        const val TWENTY = "TWENTY"
        const val FIFTY = "FIFTY"
        const val ONE_HUNDRED = "ONE_HUNDRED"
    }
}
