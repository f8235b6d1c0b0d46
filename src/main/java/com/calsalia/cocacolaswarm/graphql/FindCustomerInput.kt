/*
 * Wraps a single customer string in a GraphQLRequest.AuthenticatedInput subclass.
 */
package com.calsalia.cocacolaswarm.graphql

import app.net.GraphQLRequest

data class FindCustomerInput(
    val customer: String,
) : GraphQLRequest.AuthenticatedInput()
