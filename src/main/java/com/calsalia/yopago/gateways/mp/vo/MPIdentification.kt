/*
 * Pairs an identification type with its number, both as plain strings.
 */
package com.calsalia.yopago.gateways.mp.vo

data class MPIdentification(val type: String, val number: String)
