/*
 * Authenticated GraphQL input for placing an order paid on delivery; date of birth, client
 * identifier and payment amount may be null.
 */
package com.calsalia.cocacolaswarm.graphql

import com.calsalia.wabi.shareddb.AddressInput
import app.net.GraphQLRequest

data class PlaceOrderWithPaymentAgainstDeliveryInput(
    val customer: String,
    val address: AddressInput,
    val packs: List<RequestDeliveryPackInput>,
    val paymentMethod: String,
    val orderHash: String,
    val dateOfBirth: DateInput?,
    val clientIdentifier: String?,
    val customerPaymentAmount: Float?
) : GraphQLRequest.AuthenticatedInput() {
    /**
     * The input type name is a fixed string, so renaming the class does not change it.
     */
    override val type: String get() = "PlaceOrderWithPaymentAgainstDeliveryInput"
}
