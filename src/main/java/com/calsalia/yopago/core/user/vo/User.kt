/*
 * Models the user returned by one GraphQL query and builds that query's selection set from inline
 * fields plus the BalanceToBeBilled and AccountBalance selections.
 */
package com.calsalia.yopago.core.user.vo

import com.calsalia.yopago.core.entities.AccountBalance
import com.calsalia.yopago.core.entities.CodeContainer
import com.calsalia.yopago.core.entities.TotalCount

data class User(
    val username: String,
    val avatar: String,
    val limitedWalletSupport: Boolean,
    val bankAccounts: TotalCount,
    val flowRequirements: FlowRequirements,
    val balancesToBeBilledByGroup: List<BalanceToBeBilled>,
    val cards: CardsTotal?,
    val fiscalResidence: CodeContainer,
    val limitedPaymentProcessorSupport: Boolean,
    val accountBalances: List<AccountBalance>,
    ) {
    fun getRequirementState(name: Flow) = flowRequirements.getRequirementState(name)
    /**
     * Keeps only withdrawable balances and maps each to its available money, dropping other
     * AccountBalance variants.
     */
    val withdrawableAccountBalances get() = accountBalances.filterIsInstance<AccountBalance.WithdrawableAccountBalance>().map { it.availableMoney }
    companion object {
        /**
         * The string uses a $cardsInput variable, so the enclosing query must declare it; bank
         * accounts use a one-item page just to read totalCount, and flow requirements cover the
         * first hundred.
         */
        fun fields(locale: String) =
            "{username,avatar,limitedWalletSupport,bankAccounts(page:{size:ONE, number:0}, sort:DESCRIPTION_ASC){totalCount},flowRequirements(input: {page: {number: 0, size: ONE_HUNDRED}}){elements{__typename ... on FlowEnabled{name} ... on FlowDisabled{name,reason} ... on MissingFlowRequirements{name,elements{__typename ... on BankAccountRequirement{bankAccountCurrency}}}}},balancesToBeBilledByGroup" + BalanceToBeBilled.fields(
                locale,
            ) + ",cards(input: \$cardsInput){... on Cards{totalCount}},fiscalResidence{code},limitedPaymentProcessorSupport,accountBalances${
                AccountBalance.fields(
                    locale,
                )
            }}"
    }
}
