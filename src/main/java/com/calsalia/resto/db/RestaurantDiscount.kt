/*
 * Models a delivery discount as one of two subtypes, and builds a GraphQL query that uses
 * __typename and inline fragments so each result can be told apart as fixed-amount or percentage.
 */
package com.calsalia.resto.db

import com.calsalia.wabi.shareddb.Money

sealed class RestaurantDiscount {

    data class FixedAmountRestaurantDiscount(
        val __typename: String,
        val amount: Money,
        val minimumDeliveryAmount: Money
    ): RestaurantDiscount() {

        companion object {
            fun fields(locale: String) =
                "{amount${Money.fields(locale)}, minimumDeliveryAmount${Money.fields(locale)}}"
        }

    }

    data class PercentageRestaurantDiscount(
        val __typename: String,
        val cap: Money,
        val percentage: Float
    ): RestaurantDiscount() {

        companion object {
            fun fields(locale: String) = "{cap${Money.fields(locale)}, percentage}"
        }

    }

    companion object {
        /**
         * Each fragment embeds that subtype's own fields(locale), so changes there carry into this
         * query.
         */
        fun fields(locale: String) =
            "{__typename... on FixedAmountRestaurantDiscount" +
                "${FixedAmountRestaurantDiscount.fields(locale)}" +
                "... on PercentageRestaurantDiscount" +
                "${PercentageRestaurantDiscount.fields(locale)}}"
    }

    /**
     * Because the class is sealed, this when needs no else branch, and a new subtype will not
     * compile until it gets a branch here.
     */
    val text get() = when (this) {
        is FixedAmountRestaurantDiscount -> minimumDeliveryAmount.text
        is PercentageRestaurantDiscount -> cap.text
    }

    val isPercentage get() = this is PercentageRestaurantDiscount

}
