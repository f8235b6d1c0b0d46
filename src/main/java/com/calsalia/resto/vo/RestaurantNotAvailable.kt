/*
 * One result of simulating a restaurant order: the restaurant with this id is unavailable.
 */
package com.calsalia.resto.vo

data class RestaurantNotAvailable(
    val id: String
): SimulateRestaurantOrderResult {
    companion object {
        const val COLS = "{id}"
    }
}
