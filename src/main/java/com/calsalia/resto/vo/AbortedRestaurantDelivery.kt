/*
 * Holds an aborted delivery's id and status, with COLS selecting both fields.
 */
package com.calsalia.resto.vo

data class AbortedRestaurantDelivery(
    val id: String,
    val status: String,
) {
    companion object {
        const val COLS = "{id, status}"
    }
}
