/*
 * A Parcelable latitude/longitude pair, with its query selection set and a comma-joined text form.
 */
package com.calsalia.wabi.shareddb

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Coordinates(
    val latitude: Double,
    val longitude: Double
) : Parcelable {
    companion object {
        const val COLS = "{latitude,longitude}"
    }
}

/**
 * Puts latitude first with no space, so (1.5, -2.0) gives 1.5,-2.0.
 */
fun Coordinates.joinToString(): String {
    return "$latitude,$longitude"
}
