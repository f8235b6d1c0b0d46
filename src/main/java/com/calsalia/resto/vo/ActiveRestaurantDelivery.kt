/*
 * Pairs a minimal delivery record with whether it has been paid.
 */
package com.calsalia.resto.vo

import com.calsalia.resto.db.RestaurantDeliveryMini

data class ActiveRestaurantDelivery(
    val delivery: RestaurantDeliveryMini,
    val isPaid: Boolean,
)
