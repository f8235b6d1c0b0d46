/*
 * Carries full card details and device data; Gson writes snake_case keys.
 */
package com.calsalia.yopago.gateways.mp.vo

import com.google.gson.annotations.SerializedName

data class MPCardInfo(
    @SerializedName("card_number") val cardNumber: String,
    @SerializedName("security_code") val cvv: String,
    @SerializedName("expiration_month") val expMonth: String,
    @SerializedName("expiration_year") val expYear: String,
    val cardholder: MPCardHolder,
    val device: MPDevice
) {
}
