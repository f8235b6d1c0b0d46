/*
 * Carries a username and password as a GraphQLRequest.AuthenticatedInput subtype.
 */
package com.calsalia.yopago.auth.repos.graphql

import app.net.GraphQLRequest

data class LoginInput(
    val username: String,
    val password: String
) : GraphQLRequest.AuthenticatedInput()
