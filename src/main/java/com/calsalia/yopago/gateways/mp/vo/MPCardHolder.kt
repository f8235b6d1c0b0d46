/*
 * Names a cardholder; identification is optional and defaults to null when omitted.
 */
package com.calsalia.yopago.gateways.mp.vo

data class MPCardHolder(
    val name: String,
    val identification: MPIdentification? = null
)
