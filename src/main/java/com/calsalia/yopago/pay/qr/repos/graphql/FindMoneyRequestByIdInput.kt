/*
 * Holds one money request id, sent as authenticated GraphQL input.
 */
package com.calsalia.yopago.pay.qr.repos.graphql

import app.net.GraphQLRequest

data class FindMoneyRequestByIdInput(val id: String) : GraphQLRequest.AuthenticatedInput()
