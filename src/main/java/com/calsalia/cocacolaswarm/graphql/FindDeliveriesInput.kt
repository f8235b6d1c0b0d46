/*
 * Pairs a customer string with a PageInput, as a GraphQLRequest.AuthenticatedInput subclass.
 */
package com.calsalia.cocacolaswarm.graphql

import app.net.GraphQLRequest

data class FindDeliveriesInput(
    val customer: String,
    val page: PageInput,
) : GraphQLRequest.AuthenticatedInput()
