/*
 * Saves a card token for a user with currency and vendor; nothing is nullable.
 */
package com.calsalia.yopago.pay.repos.graphql

import app.net.GraphQLRequest

data class SaveCardWithMercadoPagoInput(
    val username: String,
    val cardToken: String,
    val currency: String,
    val vendor: String,
) : GraphQLRequest.AuthenticatedInput()
