/*
 * Represents card input as either a saved card with its CVV or encrypted new-card input.
 */
package com.calsalia.yopago.gateways.ingenico.vo

sealed class IngenicoCardPaymentInfo {
    data class SavedCard(val cvv: String, val cardId: String) : IngenicoCardPaymentInfo()

    data class NewCard(
        val encryptedCustomerInput: String
    ) : IngenicoCardPaymentInfo()
}
