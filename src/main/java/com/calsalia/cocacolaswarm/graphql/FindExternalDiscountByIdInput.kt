package com.calsalia.cocacolaswarm.graphql

import com.calsalia.networking.GraphQLRequest

/**
 * Carries only the discount id as the GraphQL request input.
 */
data class FindExternalDiscountByIdInput(val id: String) : GraphQLRequest.Input()
