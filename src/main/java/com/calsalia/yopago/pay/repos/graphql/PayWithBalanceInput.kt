/*
 * Pays a money request from a BalanceInput; only the discount may be null.
 */
package com.calsalia.yopago.pay.repos.graphql

import app.net.GraphQLRequest

data class PayWithBalanceInput(
    val username: String,
    val balance: BalanceInput,
    val moneyRequest: String,
    val discount: DiscountInput?
) : GraphQLRequest.AuthenticatedInput()
