/*
 * Describes a delivery request to simulate, built from a customer, a location, a list of packs and
 * an optional date of birth.
 */
package com.calsalia.cocacolaswarm.graphql

import com.calsalia.wabi.shareddb.Coordinates
import app.net.GraphQLRequest

data class SimulateRequestDeliveryInput(
    val customer: String?,
    val location: Coordinates,
    val packs: List<RequestDeliveryPackInput>,
    val dateOfBirth: DateInput?,
    val externalDiscount: String? = null
) : GraphQLRequest.AuthenticatedInput()
