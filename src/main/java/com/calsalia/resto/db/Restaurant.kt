/*
 * Holds a restaurant record and builds the text selection that names the fields needed to fill it.
 * fields(locale) joins literal fragments with the selections of nested types (Money,
 * RestaurantEvent, DeliveryPaymentMethod and RestaurantDiscount), passing the same locale down to
 * each one.
 */
package com.calsalia.resto.db

import com.calsalia.resto.vo.RestaurantChain
import com.calsalia.wabi.shareddb.DeliveryPaymentMethod
import com.calsalia.wabi.shareddb.Money

data class Restaurant(
    val id: String,
    val logo: String,
    val banner: String,
    val isOpen: Boolean,
    val location: RestaurantLocation,
    val minimumPurchasePrice: Money,
    val name: String,
    val paymentMethods: List<DeliveryPaymentMethod>,
    val nextEvent: RestaurantEvent?,
    val shippingCost: Money,
    val foodTags: List<RestaurantLocalizedFoodTag>?,
    val maximumProductsDiscount: Int?,
    val discount: RestaurantDiscount?,
    val chain: RestaurantChain?,
) {
    companion object {
        /**
         * Fragments are appended in order and no separators are added between them, so each
         * literal has to carry its own commas or spaces. The "{" that opens the first fragment is
         * closed only by the final "}" after chain.
         */
        fun fields(locale: String) = buildString {
            append("{id, logo(size:SIZE_120x120), banner(size:SIZE_360x80) isOpen,")
            append("location{address, coordinates{latitude,longitude}}, minimumPurchasePrice")
            append(Money.fields(locale))
            append(",name, shippingCost")
            append(Money.fields(locale))
            append("nextEvent")
            append(RestaurantEvent.fields(locale))
            append("paymentMethods")
            append(DeliveryPaymentMethod.fields(locale))
            append(" foodTags{description}")
            append("maximumProductsDiscount,discount")
            append(RestaurantDiscount.fields(locale))
            append("chain{id, name}}")
        }
    }
}
