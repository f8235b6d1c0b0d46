/*
 * Holds only a count, and COLS selects just totalCount.
 */
package com.calsalia.yopago.core.entities

data class TotalCount(
    val totalCount: Int
) {
    companion object {
        const val COLS = "{totalCount}"
    }
}
