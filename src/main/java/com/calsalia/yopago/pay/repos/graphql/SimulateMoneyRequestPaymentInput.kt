/*
 * Describes a simulated money request payment; only moneyRequest and totalAmount are required.
 */
package com.calsalia.yopago.pay.repos.graphql

import app.net.GraphQLRequest

data class SimulateMoneyRequestPaymentInput(
    val consumeWithdrawables: Boolean?,
    val discount: String?,
    val loyaltyProgramId: String?,
    val moneyRequest: String,
    val simulatedCard: SimulatedCardInput?,
    val totalAmount: MoneyInput
) : GraphQLRequest.AuthenticatedInput()
