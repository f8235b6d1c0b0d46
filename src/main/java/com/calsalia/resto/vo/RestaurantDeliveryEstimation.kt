/*
 * Carries an estimated delivery time as a string, with its fixed field selection.
 */
package com.calsalia.resto.vo

data class RestaurantDeliveryEstimation(
    val estimatedDeliveredAt: String
) {
    companion object {
        const val COLS = "{estimatedDeliveredAt}"
    }
}
