/*
 * Models the three kinds of restaurant delivery status card as a sealed hierarchy, so a `when`
 * over a card can cover every case without an else branch.
 */
package com.calsalia.resto.vo

import androidx.annotation.StringRes

sealed class RestaurantStatusCard {
    /**
     * Title and description hold string resource IDs for the caller to resolve, and
     * estimatedDeliveredAt may be null.
     */
    data class NonPrepaidRestaurantStatusCard(
        val deliveryId: String,
        val restaurantId: String,
        val restaurantName: String,
        @StringRes val title: Int,
        @StringRes val description: Int,
        val restaurantImage: String,
        val status: String,
        val estimatedDeliveredAt: String?
    ) : RestaurantStatusCard()

    data class PrepaidRestaurantStatusCard(
        val deliveryId: String,
        val restaurantImage: String
    ) : RestaurantStatusCard()

    /**
     * The nullable moneyRequestId lets this error card exist without a linked money request.
     */
    data class PrePaidRestaurantErrorStatusCard(
        val deliveryId: String,
        val moneyRequestId: String?,
        val restaurantImage: String,
    ) : RestaurantStatusCard()
}
