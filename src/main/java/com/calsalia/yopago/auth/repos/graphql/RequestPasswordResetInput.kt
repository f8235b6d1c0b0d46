/*
 * Carries a username and language tag as a GraphQLRequest.AuthenticatedInput subtype.
 */
package com.calsalia.yopago.auth.repos.graphql

import app.net.GraphQLRequest

data class RequestPasswordResetInput(
    val languageTag: String,
    val username: String
) : GraphQLRequest.AuthenticatedInput()
