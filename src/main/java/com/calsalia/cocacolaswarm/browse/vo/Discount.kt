/*
 * Holds a percentage discount capped by a money amount, plus its field selection.
 */
package com.calsalia.cocacolaswarm.browse.vo

import com.calsalia.wabi.shareddb.Money

data class Discount(
    val percentage: Float,
    val maxAmountLimit: Money,
    ) {
    companion object {
        fun fields(locale: String): String =
            "{percentage, maxAmountLimit" + Money.fields(locale) + '}'
    }
}
