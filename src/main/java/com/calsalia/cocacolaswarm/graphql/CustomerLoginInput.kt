/*
 * Carries country, phone number, secret, method and optional device and advertising ids as
 * authenticated input.
 */
package com.calsalia.cocacolaswarm.graphql

import app.net.GraphQLRequest

data class CustomerLoginInput(
    val country: String,
    val phoneNumber: String,
    val secret: String,
    val deviceId: String?,
    val method: String,
    val advertisingId: String?,
) : GraphQLRequest.AuthenticatedInput()
