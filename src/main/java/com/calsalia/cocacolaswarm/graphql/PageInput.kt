/*
 * Paging input with a page number defaulting to 0 and a size given as one of the named strings,
 * ONE_HUNDRED by default.
 */
package com.calsalia.cocacolaswarm.graphql

data class PageInput(val number: Int = 0, val size: String = ONE_HUNDRED) {
    companion object {
        const val ALL = "ALL"
        const val ZERO = "ZERO"
        const val ONE = "ONE"
        const val TEN = "TEN"
        const val TWENTY = "TWENTY"
        const val FIFTY = "FIFTY"
        const val ONE_HUNDRED = "ONE_HUNDRED"

    }
}
