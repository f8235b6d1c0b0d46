/*
 * Holds a store's name, coordinates, address and phone number, with COLS naming the fields
 * requested for it.
 */
package com.calsalia.cocacolaswarm.db

import com.calsalia.wabi.shareddb.Coordinates

data class StoreSnapshot(
    val name: String,
    val location: Coordinates,
    val address: String,
    val phoneNumber: String,
) {
    companion object {
        const val COLS = "{name, phoneNumber, location{latitude,longitude}address}"
    }
}
