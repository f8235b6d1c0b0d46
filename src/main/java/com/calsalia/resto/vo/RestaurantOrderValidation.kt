/*
 * Models order validation failures as a sealed hierarchy whose subclasses each build their own
 * field selection. The parent's selection joins them as inline fragments under __typename, so each
 * response entry can be matched to a subclass by its type name.
 */
package com.calsalia.resto.vo

sealed class RestaurantOrderValidation {
    data class MinimumRestaurantPurchasePriceNotReached (
        val remainingToMinimumRestaurantPurchasePrice: com.calsalia.wabi.shareddb.Money?
    ): RestaurantOrderValidation() {
        companion object {
            fun fields(locale: String): String =
                "{remainingToMinimumRestaurantPurchasePrice${com.calsalia.wabi.shareddb.Money.fields(locale)}}"
        }
    }

    data class NoRiderAvailableError (
        val message: String
    ): RestaurantOrderValidation() {
        companion object {
            fun fields(locale: String): String =
                "{message(languageTag:\"$locale\")}"
        }
    }


    companion object {
        /**
         * With locale "en" this yields {__typename ... on
         * MinimumRestaurantPurchasePriceNotReached{remainingToMinimumRestaurantPurchasePrice<Money
         * fields>},... on NoRiderAvailableError{message(languageTag:"en")}}; a new subclass needs
         * its own fragment added here.
         */
        fun fields(locale: String): String = "{__typename ... on MinimumRestaurantPurchasePriceNotReached" +
            "${MinimumRestaurantPurchasePriceNotReached.fields(locale)}" +
            ",... on NoRiderAvailableError" +
            "${NoRiderAvailableError.fields(locale)}}"
    }
}
