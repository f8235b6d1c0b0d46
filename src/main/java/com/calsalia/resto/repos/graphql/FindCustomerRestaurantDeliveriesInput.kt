/*
 * Pairs a customer id with a scrollId that may be null, as input for a deliveries query.
 */
package com.calsalia.resto.repos.graphql

import app.net.GraphQLRequest

internal data class FindCustomerRestaurantDeliveriesInput(
    val customerId: String,
    val scrollId: String?,
) : GraphQLRequest.AuthenticatedInput()
