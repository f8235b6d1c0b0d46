/*
 * Holds a condensed delivery record and builds the GraphQL selection set that fetches it; the
 * locale reaches only the payment sub-selection, which comes from RestaurantPayment.fields.
 */
package com.calsalia.resto.db

import com.calsalia.resto.vo.RestaurantDeliveryEstimation
import com.calsalia.resto.vo.RestaurantPayment
import com.calsalia.resto.vo.RestaurantRating
import com.calsalia.resto.vo.RestaurantSnapshot
import com.calsalia.wabi.shareddb.TimestampOutput

data class RestaurantDeliveryMini(
    val id: String,
    val restaurant: RestaurantSnapshot,
    val status: String,
    val payment: RestaurantPayment,
    val createdAt: TimestampOutput,
    val rateEnabled: Boolean,
    val customerRating: RestaurantRating?,
    val estimation: RestaurantDeliveryEstimation?
) {

    companion object {
        /**
         * The nullable customerRating and estimation are the last two selections; createdAt is
         * requested as an ISO date and the logo at one fixed size.
         */
        fun fields(locale: String) =
            "{id, restaurant{id, location{address}, logo(size: SIZE_80x80), name}, status, payment" +
                "${RestaurantPayment.fields(locale)}" +
                ", createdAt{value(format: DATE_ISO)},rateEnabled, customerRating{score}estimation{estimatedDeliveredAt}}"
    }

}
