/*
 * Builds the GraphQL selection for an order simulation result, using __typename to tell a shopping
 * cart from an unavailable restaurant.
 */
package com.calsalia.resto.vo

sealed interface SimulateRestaurantOrderResult {
    companion object {
        /**
         * The locale is passed on only to the shopping cart's fields, while an unavailable
         * restaurant returns just its id.
         */
        fun fields(locale: String) = buildString {
            append("{__typename ... on RestaurantShoppingCart")
            append(RestaurantShoppingCart.fields(locale))
            append("... on RestaurantNotAvailable{id}}")
        }
    }
}
