/*
 * Wraps one delivery id, which may be null, in an AuthenticatedInput subclass.
 */
package com.calsalia.cocacolaswarm.graphql

import app.net.GraphQLRequest

data class FindDeliveryByIdInput(
    val delivery: String?,
) : GraphQLRequest.AuthenticatedInput()
