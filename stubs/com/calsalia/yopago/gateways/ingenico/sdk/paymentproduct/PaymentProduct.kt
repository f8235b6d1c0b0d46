// Stand-in for the Ingenico Connect Android SDK's PaymentProduct (the SDK is not on the registry): a payment product
// as GET {clientApiUrl}/v1/{customerId}/products/{id} answers it; only the members the app reads.
package com.calsalia.yopago.gateways.ingenico.sdk.paymentproduct

data class PaymentProduct(
    val id: String?,
    val allowsTokenization: Boolean?,
    val paymentProductFields: List<PaymentProductField>?,
)
