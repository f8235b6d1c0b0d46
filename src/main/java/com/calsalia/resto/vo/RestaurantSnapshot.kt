/*
 * Holds a restaurant's summary values; COLS is the field selection that requests them, with the
 * logo at SIZE_80x80.
 */
package com.calsalia.resto.vo

data class RestaurantSnapshot(
    val id: String,
    val location: RestaurantSnapshotLocation,
    val logo: String,
    val name: String,
) {
    companion object {
        const val COLS = "{id, location{address}, logo(size: SIZE_80x80), name}"
    }
}
