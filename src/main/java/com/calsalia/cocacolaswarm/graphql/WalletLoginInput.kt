/*
 * Carries the email and password for a wallet login, the same shape as RegisterWalletInput.
 */
package com.calsalia.cocacolaswarm.graphql

import app.net.GraphQLRequest

data class WalletLoginInput(
    val email: String,
    val password: String
) : GraphQLRequest.AuthenticatedInput()
