/*
 * Sends one card id as an authenticated GraphQL input.
 */
package com.calsalia.yopago.pay.repos.graphql

import app.net.GraphQLRequest

data class FindPaymentConfigurationByCardIdInput(
    val id: String
) : GraphQLRequest.AuthenticatedInput()
