/*
 * Authenticated rating input whose score travels as a word; the secondary constructor lets callers
 * pass the score as a number instead.
 */
package com.calsalia.cocacolaswarm.graphql

import app.net.GraphQLRequest

data class RateInput(
    val source: String,
    val target: String,
    val delivery: String,
    val score: String,
    val description: String?,
    val customerRatingProblem: String?
) : GraphQLRequest.AuthenticatedInput() {
    constructor(source: String, target: String, delivery: String, score: Int, description: String?, customerRatingProblem: String?)
            : this(source, target, delivery, scoreName(score), description, customerRatingProblem)

    companion object {
        // Only 1 to 5 are mapped, so 4 becomes FOUR; any other value, including 0, throws before
        // the input is built.
        private fun scoreName(score: Int) = when (score) {
            1 -> "ONE"
            2 -> "TWO"
            3 -> "THREE"
            4 -> "FOUR"
            5 -> "FIVE"
            else -> throw RuntimeException("Unsupported score")
        }
    }
}
