/*
 * Holds one modifier on an order with its quantity, and selects its price through Money's
 * locale-dependent field list.
 */
package com.calsalia.resto.db

import com.calsalia.wabi.shareddb.Money

data class RestaurantOrderModifier(
    val id: String,
    val name: String,
    val price: Money,
    val quantity: Int
) {

    companion object {
        fun fields(locale: String) = "{id, name, price${Money.fields(locale)}, quantity}"
    }

}
