/*
 * Carries username, new password and token as a GraphQLRequest.AuthenticatedInput.
 */
package com.calsalia.yopago.auth.repos.graphql

import app.net.GraphQLRequest

data class ResetPasswordInput(
    val username: String,
    val newPassword: String,
    val token: String
) : GraphQLRequest.AuthenticatedInput()
