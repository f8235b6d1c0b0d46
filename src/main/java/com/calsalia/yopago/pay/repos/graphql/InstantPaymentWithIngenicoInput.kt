/*
 * Gathers an instant payment's username, amount and money request id, the consume-withdrawable
 * flag, and a nullable card token, encrypted customer input and discount, as authenticated input.
 */
package com.calsalia.yopago.pay.repos.graphql

import app.net.GraphQLRequest

data class InstantPaymentWithIngenicoInput(
    val username: String,
    val value: MoneyInput,
    val moneyRequest: String,
    val cardToken: CardTokenInput?,
    val consumeWithdrawable: Boolean,
    val encryptedCustomerInput: String?,
    val discount: DiscountInput?
) : GraphQLRequest.AuthenticatedInput()
