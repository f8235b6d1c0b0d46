/*
 * Carries only the GraphQL __typename of a delivery's payment. Code that uses it compares the name
 * against the constants below to tell which kind of payment it is.
 */
package com.calsalia.wabi.shareddb

data class DeliveryPayment(
    val __typename: String,
) {
    companion object {
        /**
         * The values are type names exactly as the server returns them, so a match must be exact,
         * case included.
         */
        const val TYPE_CASH = "CashPayment"
        const val TYPE_ONLINE_ON_DELIVERY = "OnlineOnDeliveryPayment"
        const val TYPE_POS = "MobilePOSPayment"
        const val TYPE_WABI_PAY_QR_PAYMENT = "SolteFenQrPayment"
        const val TYPE_WABI_PAY = "SolteFenPayment"
        const val TYPE_CREDIT_CARD = "CreditCardPayment"
    }
}
