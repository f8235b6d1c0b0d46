package com.calsalia.cocacolaswarm.graphql

import e.a.b.e_2

data class RequestDeliveryInput(
	val customer: String,
	val address: AddressInput,
	val packs: List<RequestDeliveryPackInput>,
	val dateOfBirth: DateInput?,
) : e_2.a() {
	/**
	 * Reports the with-cash input type name, not the class name, to the server.
	 */
	override fun getType() = "RequestDeliveryWithCashInput"
}
