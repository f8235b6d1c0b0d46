/*
 * Lists vendor name/value pairs, which Gson serializes under the vendor_ids key.
 */
package com.calsalia.yopago.gateways.mp.vo

import com.google.gson.annotations.SerializedName

data class MPFingerprint(@SerializedName("vendor_ids") val vendorIds: List<MPVendor>)
