/*
 * Holds a place-order result whose type comes from __typename. fields() selects id, orderNumber
 * and both prices only on Delivery, so other result types return no values for them.
 */
package com.calsalia.cocacolaswarm.buy.vo

import com.calsalia.wabi.shareddb.Money

data class PlaceOrderWithPaymentAgainstDeliveryResult(
    val type: String,
    val id: String?,
    val orderNumber: String?,
    val price: Money?,
    val retailPrice: Money?,
) {
    companion object {
        fun fields(locale: String): String {
            return "{type:__typename ... on Delivery {id, orderNumber, price" + Money.fields(locale) + ", retailPrice" + Money.fields(locale) + "}}"
        }
    }
}
