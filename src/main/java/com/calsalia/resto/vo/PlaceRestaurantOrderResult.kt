/*
 * Holds the result of placing an order. fields() aliases __typename to type, and id, payment and
 * restaurant are selected only inside the RestaurantDelivery fragment.
 */
package com.calsalia.resto.vo

data class PlaceRestaurantOrderResult(
    val type: String,
    val id: String?,
    val payment: RestaurantPayment?,
    val restaurant: RestaurantSnapshot
) {
    companion object {
        const val PRODUCT_DISCOUNT = "PRODUCT_DISCOUNT"

        fun fields(locale: String) = """{type:__typename,... on RestaurantDelivery{id, payment""" +
                RestaurantPayment.fields(locale) + """,restaurant{id, location{address}, logo(size: SIZE_80x80), name}}}"""
    }

}
