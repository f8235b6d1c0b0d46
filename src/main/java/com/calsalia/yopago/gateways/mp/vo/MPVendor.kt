/*
 * One name/value pair inside a fingerprint's vendor_ids list.
 */
package com.calsalia.yopago.gateways.mp.vo

data class MPVendor(val name: String, val value: String)
