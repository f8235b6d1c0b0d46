/*
 * Wraps a location's address, and COLS selects only that field.
 */
package com.calsalia.resto.vo

data class RestaurantSnapshotLocation(val address: String) { companion object{ const val COLS = "{address}" } }
