package com.calsalia.resto.vo

import com.calsalia.resto.db.RestaurantPaymentSummary
import com.calsalia.wabi.shareddb.Money

/**
 * One possible result of simulating an order. The total and totalSoltefen amounts are each selected
 * with the Money field selection.
 */
data class RestaurantShoppingCart(
    val items: List<ItemStatus>,
    val orderHash: String,
    val summary: List<RestaurantPaymentSummary>,
    val validations: List<RestaurantOrderValidation>,
    val total: Money,
    val warnings: List<RestaurantOrderWarning>,
    val totalSoltefen: Money,
) : SimulateRestaurantOrderResult {
    /**
     * The same locale is passed to every nested selection, so all localized text in one cart comes
     * back in a single language.
     */
    companion object {
        // Field selection for this type, nesting the selections of its parts
        fun fields(locale: String): String =
            "{items" + ItemStatus.fields(locale) +
                ", orderHash,summary" + RestaurantPaymentSummary.fields(locale) +
                ", validations" + RestaurantOrderValidation.fields(locale) +
                ",total" + Money.fields(locale) +
                ",totalSoltefen" + Money.fields(locale) +
                "warnings" + RestaurantOrderWarning.fields(locale) + "}"
    }
}
