/*
 * Holds a product with its modifier groups and two Money prices, and builds the GraphQL selection
 * text used to fetch it.
 */
package com.calsalia.resto.repos.graphql

import com.calsalia.resto.db.ModifierGroup
import com.calsalia.wabi.shareddb.Money

data class RestaurantProduct(
    val id: String,
    val description: String,
    val image: String,
    val modifierGroups: List<ModifierGroup>,
    val name: String,
    val price: Money,
    val discount: Int,
    val retailPrice: Money,
){
    companion object {
        // GraphQL selection set for a product, including modifier groups and prices.
        fun fields(locale: String) = buildString {
            // GraphQL treats commas as optional, so the missing comma after the image argument
            // still separates the fields.
            append("{id, description, image(size:SIZE_360x360) modifierGroups")
            append(ModifierGroup.fields(locale))
            append(" name,price")
            append(Money.fields(locale))
            append(",discount, retailPrice")
            append(Money.fields(locale))
            append('}')
        }
    }
}
