/*
 * Models a money request read from a GraphQL response, and its companion builds the selection set
 * that requests each of its properties.
 */
package com.calsalia.yopago.pay.vo

import com.calsalia.yopago.core.entities.Money
import com.calsalia.yopago.core.entities.MoneyDefinition
import com.calsalia.yopago.core.entities.UserMini

data class MoneyRequest(
    val id: String,
    val user: UserWithWallet,
    val target: UserMini?,
    val amount: Money?,
    val supportedMoneyDefinitions: List<MoneyDefinition>,
    val notes: String,
) {
    companion object {
        /**
         * The locale goes only to Money.fields and MoneyDefinition.fields, whose selections are
         * appended right after amount and supportedMoneyDefinitions.
         */
        fun fields(locale: String) =
            "{" + "id,user{username,avatar,wallet{id, loyaltyPrograms{id}}}," +
                "target{username,avatar,limitedPaymentProcessorSupport}," + "amount" +
                Money.fields(locale) + ",supportedMoneyDefinitions" +
                MoneyDefinition.fields(locale) + ",notes" + "}"
    }
}
