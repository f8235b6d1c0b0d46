/*
 * Modifier with a price and quantity bounds; fields builds its GraphQL selection, passing locale
 * to Money.fields.
 */
package com.calsalia.resto.db

import com.calsalia.wabi.shareddb.Money

data class Modifier(
        val id:String,
        val name:String,
        val price:Money,
        val quantity:Quantity) {
    companion object {
        fun fields(locale:String) =
                ("{id, name, price"+Money.fields(locale))+", quantity {max, min}}"
    }
}
