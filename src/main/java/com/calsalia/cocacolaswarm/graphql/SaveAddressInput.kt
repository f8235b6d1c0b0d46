/*
 * Pairs a wallet string with an AddressInput to save an address; UpdateAddressInput adds an id.
 */
package com.calsalia.cocacolaswarm.graphql

import com.calsalia.wabi.shareddb.AddressInput
import app.net.GraphQLRequest

data class SaveAddressInput(
    val wallet: String,
    val address: AddressInput
) : GraphQLRequest.AuthenticatedInput()
