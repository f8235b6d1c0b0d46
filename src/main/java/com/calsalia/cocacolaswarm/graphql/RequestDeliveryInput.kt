/*
 * Authenticated request input carrying a customer, address, packs and optional birth date, sent
 * under the type name RequestDeliveryWithCashInput.
 */
package com.calsalia.cocacolaswarm.graphql

import app.net.GraphQLRequest

data class RequestDeliveryInput(
	val customer: String,
	val address: AddressInput,
	val packs: List<RequestDeliveryPackInput>,
	val dateOfBirth: DateInput?,
) : GraphQLRequest.AuthenticatedInput() {
	override val type get() = "RequestDeliveryWithCashInput"
}
