/*
 * Gson maps cardId and cvv to snake_case JSON keys; device keeps its name.
 */
package com.calsalia.yopago.gateways.mp.vo

import com.google.gson.annotations.SerializedName

data class MPCardIdInfo(
    @SerializedName("card_id") val cardId: String,
    @SerializedName("security_code") val cvv: String,
    val device: MPDevice
)
