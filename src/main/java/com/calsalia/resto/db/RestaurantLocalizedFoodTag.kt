/*
 * Holds one food tag's description; COLS is a fixed selection that takes no locale.
 */
package com.calsalia.resto.db

data class RestaurantLocalizedFoodTag(
    val description: String
) {

    companion object {
        const val COLS = "{description}"
    }

}
