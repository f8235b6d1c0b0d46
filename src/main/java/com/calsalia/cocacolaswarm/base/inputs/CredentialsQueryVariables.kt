package com.calsalia.cocacolaswarm.base.inputs

import app.net.InputVariables
import com.calsalia.yopago.auth.repos.graphql.RefreshCredentialsInput

/**
 * Variables of a refreshCredentials request: the refresh token sent as its input, the same way the
 * wallet session builds its own refresh request.
 */
fun CredentialsQueryVariables(refreshToken: String) = InputVariables(RefreshCredentialsInput(refreshToken))
