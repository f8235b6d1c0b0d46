/*
 * Holds the address, optional date of birth and delivery string sent to repeat an order.
 */
package com.calsalia.cocacolaswarm.graphql

import com.calsalia.wabi.shareddb.AddressInput
import app.net.GraphQLRequest

data class RepeatOrderInput(
    val address: AddressInput,
    val dateOfBirth: DateInput?,
    val deliveryId: String
) : GraphQLRequest.AuthenticatedInput()
