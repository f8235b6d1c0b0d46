/*
 * Pairs a customer string with a PageInput; as a plain class, equals compares identity.
 */
package com.calsalia.cocacolaswarm.graphql

import app.net.GraphQLRequest

class FindDeliveriesNotRatedByCustomerInput(
    val customer: String,
    val page: PageInput,
) : GraphQLRequest.AuthenticatedInput()
