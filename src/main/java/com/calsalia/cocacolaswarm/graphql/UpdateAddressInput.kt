/*
 * Has the same wallet and address fields as SaveAddressInput plus an id string, for an address
 * update.
 */
package com.calsalia.cocacolaswarm.graphql

import com.calsalia.wabi.shareddb.AddressInput
import app.net.GraphQLRequest

data class UpdateAddressInput(
    val id: String,
    val wallet: String,
    val address: AddressInput
) : GraphQLRequest.AuthenticatedInput()
