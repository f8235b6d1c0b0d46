/*
 * One pack name with its quantity, used as an element of SimulateRequestDeliveryInput.packs;
 * unlike the other inputs here, it extends no GraphQLRequest type.
 */
package com.calsalia.cocacolaswarm.graphql

data class RequestDeliveryPackInput(
    val pack: String,
    val quantity: Int
)
