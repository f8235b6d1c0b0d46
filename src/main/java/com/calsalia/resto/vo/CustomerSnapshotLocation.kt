/*
 * Holds a street address with an optional second line and notes, all selected by COLS.
 */
package com.calsalia.resto.vo

data class CustomerSnapshotLocation(
    val street1: String,
    val street2: String?,
    val notes: String?,
) {
    companion object {
        const val COLS = """{street1, street2, notes}"""
    }
}
