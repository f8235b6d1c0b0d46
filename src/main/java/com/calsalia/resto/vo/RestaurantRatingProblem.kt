package com.calsalia.resto.vo

/**
 * A rating problem code paired with its text. Only the value is requested per language, so the
 * code stays the same in every language.
 */
data class RestaurantRatingProblem(
    val restaurantCustomerRatingProblem: String,
    val value: String,
) {
    companion object {
        // Field selection for this type, with the value requested in the given language
        fun fields(languageTag: String): String =
            "{restaurantCustomerRatingProblem, value(languageTag:\"$languageTag\")}"
    }
}
