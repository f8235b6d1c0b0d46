/*
 * Holds a user's payment options and builds the GraphQL selection that fetches them in one query.
 * fields() chains the withdrawables, flow requirements, balances and cards selections, and hands
 * the nested parts to Money, BalanceToBeBilled and ElementContainer.
 */
package com.calsalia.yopago.pay.vo

import com.calsalia.yopago.core.entities.ElementContainer
import com.calsalia.yopago.core.entities.Money
import com.calsalia.yopago.core.user.vo.BalanceToBeBilled
import com.calsalia.yopago.core.user.vo.FlowRequirements

import app.values.AnimatedValues

class PaymentInfo(
    val withdrawables: List<Money>,
    val limitedWalletSupport: Boolean,
    val flowRequirements: FlowRequirements,
    val balancesToBeBilledByGroup: List<BalanceToBeBilled>,
    val cards: ElementContainer<Card>?
) {
    companion object {
        /**
         * The cards argument writes a literal $token, so the enclosing query must declare a token
         * variable. Currency is inserted unquoted: for example, USD gives filter:
         * {currency:USD,expired: false,...}.
         */
        fun fields(currency: String, locale: String) = "{limitedWalletSupport, withdrawables(sort:BY_AMOUNT_DESC)${Money.fields(locale)}" +
            ",flowRequirements(input: {page: {number: 0, size: ONE_HUNDRED}}){elements{__typename ... on FlowEnabled{name} ... on FlowDisabled{name,reason} ... on MissingFlowRequirements{name,elements{__typename ... on BankAccountRequirement{bankAccountCurrency}}}}},balancesToBeBilledByGroup" +
            BalanceToBeBilled.fields(locale) +
            "cards(input: {accessToken: ${"$"}token,page: {size: FIVE, number: 0},sort: DEFAULT_FIRST_ADDED_ON_DESC,filter: {currency:$currency,expired: false,supportedPaymentGateways: ${AnimatedValues.supportedPaymentGateways}}}) {__typename ... on Cards" +
            ElementContainer.fields("{__typename,id,brand,currency,isDefault,logo,suffix}") + "}}"
    }
}
