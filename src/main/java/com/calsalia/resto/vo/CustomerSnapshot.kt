/*
 * Holds a customer's id and location; COLS inlines the location's street and notes fields.
 */
package com.calsalia.resto.vo

data class CustomerSnapshot(
    val id: String,
    val location: CustomerSnapshotLocation,
) {
    companion object {
        const val COLS = """{id, location{street1, street2, notes}}"""
    }
}
