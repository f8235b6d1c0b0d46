/*
 * Models an account balance as one of two subtypes and builds the GraphQL selection that fetches
 * either, passing one locale to every nested Money and BalanceAdditionalInfo selection.
 */
package com.calsalia.yopago.core.entities

/**
 * Neither subtype's fields string requests __typename; the outer selection in fields asks for it
 * once for whichever fragment matches.
 */
sealed class AccountBalance {
    data class WithdrawableAccountBalance(
        val __typename: String,
        val availableMoney: Money,
        val currency: String,
        val moneyCategory: String,
        val unavailableMoney: Money
    ): AccountBalance() {
        companion object {
            fun fields(locale: String): String =
                "{ availableMoney${Money.fields(locale)}" +
                        """,currency, moneyCategory,unavailableMoney${Money.fields(locale)}}"""
        }
    }

    data class RedeemableAccountBalance(
        val __typename: String,
        val additionalInfo: BalanceAdditionalInfo,
        val availableMoney: Money,
        val currency: String,
        val moneyCategory: String,
        val redeemerId: String,
        val redeemerType: String,
        val unavailableMoney: Money
    ): AccountBalance() {
        companion object {
            /**
             * Adds additionalInfo and the redeemer id and type, which the withdrawable form does
             * not request.
             */
            fun fields(locale: String): String =
               "{additionalInfo${BalanceAdditionalInfo.fields(locale)}, availableMoney${Money.fields(locale)},currency,moneyCategory,redeemerId,redeemerType,unavailableMoney${Money.fields(locale)}}"
        }
    }

    companion object {
        /**
         * The fragment type names come from the Kotlin class names; the three dots start a
         * fragment, so no separator is needed after __typename.
         */
        fun fields(locale: String): String =
            "{__typename" +
                    """...on ${WithdrawableAccountBalance::class.simpleName}${WithdrawableAccountBalance.fields(locale)}""" +
                    " ...on ${RedeemableAccountBalance::class.simpleName}${RedeemableAccountBalance.fields(locale)} }"
    }
}
