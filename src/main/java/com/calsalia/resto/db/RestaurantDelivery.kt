/*
 * Holds one restaurant delivery order and builds the field selection used to fill it.
 * fields(locale) follows the constructor's nested shape and hands the item and payment parts to
 * ItemStatus.RestaurantOrderItem and RestaurantPayment with the same locale. The status value
 * comes back as a plain string, which the companion's constants name.
 */
package com.calsalia.resto.db

import com.calsalia.resto.vo.CustomerSnapshot
import com.calsalia.resto.vo.ItemStatus
import com.calsalia.resto.vo.RestaurantDeliveryEstimation
import com.calsalia.resto.vo.RestaurantPayment
import com.calsalia.resto.vo.RestaurantRating
import com.calsalia.resto.vo.RestaurantSnapshot
import com.calsalia.wabi.shareddb.TimestampOutput

data class RestaurantDelivery(
    val id: String,
    val customer: CustomerSnapshot,
    val items: List<ItemStatus.RestaurantOrderItem>,
    val restaurant: RestaurantSnapshot,
    val status: String,
    val payment: RestaurantPayment,
    val createdAt: TimestampOutput,
    val rateEnabled: Boolean,
    val customerRating: RestaurantRating?,
    val estimation: RestaurantDeliveryEstimation?,
) {

    /**
     * Because status is a String, the property accepts any text, including values not listed here,
     * and checks against these constants are exact, case-sensitive matches.
     */
    companion object {

        // possible delivery status
        const val CREATED = "CREATED"
        const val WAITING_FOR_PAYMENT = "WAITING_FOR_PAYMENT"
        const val PREPARING = "PREPARING"
        const val IN_TRANSIT = "IN_TRANSIT"
        const val DELIVERED = "DELIVERED"
        const val CANCELLED_CUSTOMER = "CANCELLED_CUSTOMER"
        const val CANCELLED_RESTAURANT = "CANCELLED_RESTAURANT"
        const val CANCELLED_OPERATOR = "CANCELLED_OPERATOR"
        const val ABORTED = "ABORTED"
        const val EXPIRED = "EXPIRED"

        fun fields(locale: String) = buildString {
             append("{id, customer{id, location{street1, street2, notes}}, items")
             append(ItemStatus.RestaurantOrderItem.fields(locale))
             // The logo is requested at SIZE_80x80, which is smaller than the SIZE_120x120 that
             // Restaurant.fields asks for.
             append(", restaurant{id, location{address}, logo(size: SIZE_80x80), name}, status, payment")
             append(RestaurantPayment.fields(locale))
             // The creation time is requested as a formatted value using DATE_ISO.
             append(", createdAt{value(format: DATE_ISO)},")
             append("rateEnabled, customerRating{score}")
             append("estimation{estimatedDeliveredAt}}")
        }

    }

}
