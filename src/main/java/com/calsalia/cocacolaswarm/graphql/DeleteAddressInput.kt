/*
 * Wraps the single address string in a GraphQLRequest.AuthenticatedInput subclass.
 */
package com.calsalia.cocacolaswarm.graphql

import app.net.GraphQLRequest

data class DeleteAddressInput(val address: String) : GraphQLRequest.AuthenticatedInput()
