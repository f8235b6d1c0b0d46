/*
 * Wraps one Money threshold and builds its GraphQL selection set, delegating the amount's
 * sub-fields to Money.fields.
 */
package com.calsalia.cocacolaswarm.db

import com.calsalia.wabi.shareddb.Money

data class DeliveryDiscountThreshold(
    val threshold: Money
) {
    companion object {
        fun fields(locale: String) = StringBuilder("{").apply {
            append("threshold")
            append(Money.fields(locale))
            append("}")
        }.toString()
    }
}
