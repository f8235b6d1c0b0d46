/*
 * Carries the email and password for a wallet registration request, sent as a
 * GraphQLRequest.AuthenticatedInput.
 */
package com.calsalia.cocacolaswarm.graphql

import app.net.GraphQLRequest

data class RegisterWalletInput(
    val email: String,
    val password: String
) : GraphQLRequest.AuthenticatedInput()
