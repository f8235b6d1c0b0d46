/*
 * Carries a restaurant's rating score as a string, with its fixed field selection.
 */
package com.calsalia.resto.vo

data class RestaurantRating(
    val score: String
) {
    companion object {
        const val COLS = "{score}"
    }
}
