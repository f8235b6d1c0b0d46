/*
 * Holds a balance awaiting billing with its action and redeemer, and builds the nested GraphQL
 * selection for all three from each type's fields(locale).
 */
package com.calsalia.yopago.core.user.vo

import com.calsalia.yopago.core.entities.Money

data class BalanceToBeBilled(
    val action: ToBeBilledAction,
    val balance: Money,
    val redeemer: Redeemer
) {
    /**
     * Strips the currency symbol from the formatted text, so "$ 1,200" with symbol "$" becomes
     * "1,200".
     */
    fun formattedBalance() = balance.let { it.text.replace(it.symbol, "").trim() }

    val parsedColor get() = redeemer.parsedColor

    companion object {
        fun fields(locale: String) =
            "{action${ToBeBilledAction.fields(locale)},balance${Money.fields(locale)},redeemer${
                Redeemer.fields(locale)
            }}"
    }
}
