/*
 * Models what a flow still needs, with one subclass per GraphQL type name.
 */
package com.calsalia.yopago.core.user.vo

sealed class FlowMissingRequirement {
    companion object {
        /**
         * Only BankAccountRequirement asks for an extra field in this selection; the other two
         * types select just __typename.
         */
        const val COLS = "{__typename ... on BankAccountRequirement{bankAccountCurrency}}"
    }

    data class BankAccountRequirement(
        val __typename: String,
        val bankAccountCurrency: String
    ) : FlowMissingRequirement() {
        companion object {
            const val COLS = "{bankAccountCurrency}"
        }
    }

    data class FiscalDocumentRequirement(
        val __typename: String
    ) : FlowMissingRequirement()

    data class CommercialAgreementRequirement(
        val __typename: String
    ) : FlowMissingRequirement()
}
