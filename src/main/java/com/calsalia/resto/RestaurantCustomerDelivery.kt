package com.calsalia.resto

/**
 * Row of the RestaurantCustomerDelivery table: one active delivery of the customer and whether it
 * has been paid.
 */
data class RestaurantCustomerDelivery(
    val deliveryId: String,
    val isPaid: Boolean,
)
