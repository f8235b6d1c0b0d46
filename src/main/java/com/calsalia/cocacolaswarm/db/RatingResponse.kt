/*
 * Pairs a score with its delivery; fields nests Delivery's locale-aware selection inside its own.
 */
package com.calsalia.cocacolaswarm.db

data class RatingResponse(
    val score: String,
    val delivery: Delivery
) {
    companion object {
        fun fields(locale: String) = "{score, delivery${Delivery.fields(locale)}}"
    }
}
