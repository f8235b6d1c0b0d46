/*
 * Names one money request by id for an authenticated paid-status check.
 */
package com.calsalia.yopago.pay.repos.graphql

import app.net.GraphQLRequest

data class IsMoneyRequestPaidInput(
    val id: String,
) : GraphQLRequest.AuthenticatedInput()
