/*
 * GraphQL input carrying only the discount id, typed as an authenticated input.
 */
package com.calsalia.cocacolaswarm.graphql

import app.net.GraphQLRequest

data class FindExternalDiscountByIdInput(val id: String) : GraphQLRequest.AuthenticatedInput()
