/*
 * Row kinds for a product list: a section title, or a product with its quantity.
 */
package com.calsalia.cocacolaswarm.buy.vo

import com.calsalia.resto.db.RestaurantProduct

sealed class RestaurantProductListItem {
    data class Title(val title: String) : RestaurantProductListItem()
    data class Product(val product: RestaurantProduct, val quantity: Int) : RestaurantProductListItem()
}
