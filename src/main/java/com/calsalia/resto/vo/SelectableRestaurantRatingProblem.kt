/*
 * Pairs a rating problem with whether it is currently selected.
 */
package com.calsalia.resto.vo

data class SelectableRestaurantRatingProblem(
    val ratingProblem: RestaurantRatingProblem,
    val isSelected: Boolean
)
