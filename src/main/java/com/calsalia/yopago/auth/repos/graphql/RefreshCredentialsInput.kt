/*
 * Carries the refresh token as a GraphQLRequest.AuthenticatedInput subtype.
 */
package com.calsalia.yopago.auth.repos.graphql

import app.net.GraphQLRequest

data class RefreshCredentialsInput(
    val refreshToken: String
) : GraphQLRequest.AuthenticatedInput()
