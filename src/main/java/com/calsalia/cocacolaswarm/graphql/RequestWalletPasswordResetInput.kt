/*
 * Carries only the email for which a wallet password reset is requested.
 */
package com.calsalia.cocacolaswarm.graphql

import app.net.GraphQLRequest

data class RequestWalletPasswordResetInput(
    val email: String
) : GraphQLRequest.AuthenticatedInput()
