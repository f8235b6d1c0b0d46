/*
 * Models a delivery's payment and price, with a locale-dependent GraphQL selection.
 */
package com.calsalia.cocacolaswarm.db

import com.calsalia.wabi.shareddb.DeliveryPayment
import com.calsalia.wabi.shareddb.Money

data class DeliveryWithPayment(
    val id: String,
    val status: String,
    val payment: DeliveryPayment,
    val retailPrice: Money
) {
    companion object {
        fun field(locale: String) = buildString {
            // Only payment's __typename is requested, and Money.fields supplies retailPrice's
            // subselection.
            append("{id status payment{__typename} retailPrice ")
            append(Money.fields(locale))
            append('}')
        }
    }
}
