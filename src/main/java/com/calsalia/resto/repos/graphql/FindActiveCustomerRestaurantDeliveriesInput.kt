/*
 * Wraps one customer id as input for looking up that customer's active deliveries.
 */
package com.calsalia.resto.repos.graphql

import app.net.GraphQLRequest

internal data class FindActiveCustomerRestaurantDeliveriesInput(val customerId: String) :
    GraphQLRequest.AuthenticatedInput()
