/*
 * Records flash-delivery availability for given coordinates with a saved time; COLS selects only
 * the availability flag.
 */
package com.calsalia.cocacolaswarm.db

data class WabiFlash(
    val coordinates: String,
    val flashDeliveryAvailable: Boolean,
    val savedTime: Long,
    val deliveryTime: Int
) {
    companion object {
        const val COLS =
            "{flashDeliveryAvailable}"
    }
}
