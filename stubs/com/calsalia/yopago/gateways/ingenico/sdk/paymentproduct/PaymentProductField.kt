// Stand-in for the Ingenico Connect Android SDK's PaymentProductField (the SDK is not on the registry).
package com.calsalia.yopago.gateways.ingenico.sdk.paymentproduct

data class PaymentProductField(val id: String?, val type: Type?) {
    enum class Type { STRING, INTEGER, EXPIRYDATE, NUMERICSTRING, BOOLEAN, DATE }
}
