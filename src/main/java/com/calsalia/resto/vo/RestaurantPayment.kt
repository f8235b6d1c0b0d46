/*
 * Holds a restaurant order's payment method, optional money request, summary lines and total, and
 * builds one selection nesting each part's own selection.
 */
package com.calsalia.resto.vo

import com.calsalia.resto.db.RestaurantPaymentSummary
import com.calsalia.wabi.shareddb.DeliveryPaymentMethod
import com.calsalia.wabi.shareddb.Money

data class RestaurantPayment(
    val method: DeliveryPaymentMethod,
    val moneyRequest: String?,
    val summary: List<RestaurantPaymentSummary>,
    val total: Money
) {
    companion object {
        /**
         * The same locale goes to every nested selection, so all localized fields share one
         * language tag.
         */
        fun fields(locale: String): String = "{method${DeliveryPaymentMethod.fields(locale)}" +
            ", moneyRequest, summary${RestaurantPaymentSummary.fields(locale)}" +
            ", total${Money.fields(locale)}}"
    }
}
