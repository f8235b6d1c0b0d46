/*
 * Bundles username, password, email and fiscalResidenceCode into one
 * GraphQLRequest.AuthenticatedInput.
 */
package com.calsalia.yopago.auth.repos.graphql

import app.net.GraphQLRequest

data class RegisterUserInput(
    val username: String,
    val password: String,
    val email: String,
    val fiscalResidenceCode: String
) : GraphQLRequest.AuthenticatedInput()
