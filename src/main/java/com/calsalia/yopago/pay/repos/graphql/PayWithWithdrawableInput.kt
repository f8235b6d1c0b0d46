/*
 * Pays a money request with a MoneyInput amount; only the discount may be null.
 */
package com.calsalia.yopago.pay.repos.graphql

import app.net.GraphQLRequest

data class PayWithWithdrawableInput(
    val username: String,
    val amount: MoneyInput,
    val moneyRequest: String,
    val discount: DiscountInput?
) : GraphQLRequest.AuthenticatedInput()
