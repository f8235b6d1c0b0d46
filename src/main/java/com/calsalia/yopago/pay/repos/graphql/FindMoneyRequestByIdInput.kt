/*
 * Carries one money request id as authenticated GraphQL input, the same shape as the qr package's
 * class.
 */
package com.calsalia.yopago.pay.repos.graphql

import app.net.GraphQLRequest

data class FindMoneyRequestByIdInput(
    val id: String
) : GraphQLRequest.AuthenticatedInput()
