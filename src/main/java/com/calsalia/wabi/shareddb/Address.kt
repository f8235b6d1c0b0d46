/*
 * Holds an address as the server returns it, with a nested Coordinates location that the COLS
 * selection set requests.
 */
package com.calsalia.wabi.shareddb

data class Address(
    val notes: String?,
    val street1: String?,
    val street2: String?,
    val location: Coordinates
) {
    companion object {
        const val COLS = "{street1,street2,notes,location{latitude,longitude}}"
    }
}
