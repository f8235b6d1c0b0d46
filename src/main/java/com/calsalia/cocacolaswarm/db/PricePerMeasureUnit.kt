/*
 * Pairs a Money price with a unit string, and builds the matching locale-aware GraphQL selection
 * set.
 */
package com.calsalia.cocacolaswarm.db

import com.calsalia.wabi.shareddb.Money

data class PricePerMeasureUnit(
    val price: Money,
    val unit: String
) {
    companion object {
        fun fields(locale: String) = "{price ${Money.fields(locale)} unit}"
    }
}
