/*
 * Holds a restaurant's address and coordinates; COLS selects latitude and longitude and takes no
 * locale.
 */
package com.calsalia.resto.db

import com.calsalia.wabi.shareddb.Coordinates

data class RestaurantLocation(
    val address: String,
    val coordinates: Coordinates
) {

    companion object {
        const val COLS = "{address, coordinates{latitude,longitude}}"
    }

}
