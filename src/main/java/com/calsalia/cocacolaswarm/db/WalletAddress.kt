/*
 * Holds a saved address with id, street lines, optional notes and type, and coordinates; COLS
 * selects every field.
 */
package com.calsalia.cocacolaswarm.db

import com.calsalia.wabi.shareddb.Coordinates

data class WalletAddress(
    val id: String,
    val notes: String?,
    val street1: String,
    val street2: String?,
    //Coordinate
    val location: Coordinates,
    val addressType: String?
) {

    companion object {
        const val COLS =
            "{id,street1,street2,notes,location{latitude,longitude},addressType}"
    }
}
