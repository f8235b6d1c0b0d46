/*
 * Address data sent as input: street1 is required here, and addressType is added.
 */
package com.calsalia.wabi.shareddb

data class AddressInput(
    val street1: String,
    val street2: String?,
    val location: Coordinates,
    val notes: String?,
    val addressType: String?
)
