/*
 * Turns a result holding active restaurant deliveries into status cards for the home screen, one
 * card per delivery at most. A result that yields no data gives an empty list. Each delivery is
 * matched on its exact status string. Three statuses give a non-prepaid card with title and
 * description strings and the estimated delivery time. WAITING_FOR_PAYMENT gives a prepaid or an
 * error card, chosen by isPaid. Any other status gives no card.
 */
package com.calsalia.cocacolaswarm.browse.vm

import androidx.arch.core.util.Function
import com.wabi.customer.R
import com.calsalia.resto.vo.ActiveRestaurantDelivery
import com.calsalia.resto.vo.RestaurantStatusCard
import app.net.Result
import results.dataOrNull

internal class DeliveryCardsMapper : Function<Result<List<ActiveRestaurantDelivery>>, List<Any>> {
    /**
     * The else branch returns null, and mapNotNull drops it, so unknown statuses leave no gap in
     * the list.
     */
    override fun apply(input: Result<List<ActiveRestaurantDelivery>>): List<Any> = input.dataOrNull()
        .orEmpty().mapNotNull {
            // The match is case-sensitive, so "created" in lower case falls to the else branch and
            // shows nothing.
            val status = it.delivery.status
            when (status) {
                "CREATED" -> {
                    // The three non-prepaid branches differ only in their two string resources; a
                    // missing estimation passes a null time to the card.
                    RestaurantStatusCard.NonPrepaidRestaurantStatusCard(
                        it.delivery.id,
                        it.delivery.restaurant.id,
                        it.delivery.restaurant.name,
                        R.string.order_received,
                        R.string.restaurant_order_created_description,
                        it.delivery.restaurant.logo,
                        status,
                        it.delivery.estimation?.estimatedDeliveredAt,
                    )
                }
                "PREPARING" -> {
                    RestaurantStatusCard.NonPrepaidRestaurantStatusCard(
                        it.delivery.id,
                        it.delivery.restaurant.id,
                        it.delivery.restaurant.name,
                        R.string.order_preparing,
                        R.string.restaurant_preparing_order_description,
                        it.delivery.restaurant.logo,
                        status,
                        it.delivery.estimation?.estimatedDeliveredAt,
                    )
                }
                "IN_TRANSIT" -> {
                    RestaurantStatusCard.NonPrepaidRestaurantStatusCard(
                        it.delivery.id,
                        it.delivery.restaurant.id,
                        it.delivery.restaurant.name,
                        R.string.order_transit_title,
                        R.string.restaurant_in_trasint_description,
                        it.delivery.restaurant.logo,
                        status,
                        it.delivery.estimation?.estimatedDeliveredAt,
                    )
                }
                "WAITING_FOR_PAYMENT" -> {
                    // An unpaid delivery gets an error card that carries the payment's money
                    // request; a paid one gets a card with only its id and logo.
                    if (it.isPaid) {
                        RestaurantStatusCard.PrepaidRestaurantStatusCard(it.delivery.id, it.delivery.restaurant.logo)
                    } else {
                        RestaurantStatusCard.PrePaidRestaurantErrorStatusCard(it.delivery.id, it.delivery.payment.moneyRequest, it.delivery.restaurant.logo)
                    }
                }
                else -> null
            }
        }
}
