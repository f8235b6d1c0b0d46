/*
 * Wraps one page of delivery summaries with an optional scroll id, and builds its selection by
 * nesting the summary selection under deliveries.
 */
package com.calsalia.resto.vo

import com.calsalia.resto.db.RestaurantDeliveryMini

data class RestaurantDeliveryContainer(
    val deliveries: List<RestaurantDeliveryMini>,
    val scrollId: String?
) {
    companion object {
        /**
         * The locale is handed straight to RestaurantDeliveryMini.fields, so the nested delivery
         * fields use the same language tag.
         */
        fun fields(locale: String): String = RestaurantDeliveryMini.fields(locale)
            .let {
                "{deliveries$it, scrollId}"
            }
    }
}
