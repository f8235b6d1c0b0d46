/*
 * Wraps a single id string as input for the restaurant categories request.
 */
package com.calsalia.resto.repos.graphql

import app.net.GraphQLRequest

internal data class FindRestaurantCategoriesInput(val id: String) :
    GraphQLRequest.AuthenticatedInput()
