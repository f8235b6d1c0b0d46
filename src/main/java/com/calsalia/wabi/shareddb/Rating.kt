/*
 * Turns score words ONE to FIVE into 1 to 5 stars; any other word gives 0.
 */
package com.calsalia.wabi.shareddb

data class Rating(val score: String) {
    companion object {
        const val COLS = """{score}"""
    }
}

fun Rating.getStars(): Float = when(score) {
    "ONE" -> 1f
    "TWO" -> 2f
    "THREE" -> 3f
    "FOUR" -> 4f
    "FIVE" -> 5f
    else -> 0f
}
