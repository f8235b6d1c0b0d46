/*
 * Builds and encrypts the payload for a payment request. Values the user entered for the payment
 * product's fields are collected, and numeric-string fields are stripped to digits and dots. The
 * session id, a fresh nonce, and optional account-on-file, product id and tokenize flag are then
 * set on one `EncryptData`. It is encrypted with the server's public key.
 */
package com.calsalia.yopago.gateways.ingenico.sdk

import com.calsalia.yopago.gateways.ingenico.sdk.encryption.EncryptData
import com.calsalia.yopago.gateways.ingenico.sdk.encryption.Encryptor
import com.calsalia.yopago.gateways.ingenico.sdk.paymentproduct.PaymentProductField
import com.calsalia.yopago.gateways.ingenico.sdk.paymentrequest.PaymentRequest
import java.util.UUID
import java.util.regex.Pattern

class IngenicoEncryptor {
    fun getEncryptedData(
        paymentRequest: PaymentRequest,
        clientSessionId: String,
        publicKeyResponse: PublicKeyResponse
    ): String? {
        val encryptor = Encryptor(publicKeyResponse)
        val encryptData = EncryptData()
        val paymentValues = HashMap<String, String?>()
        // Throws if the request has no payment product or the product has no field list; fields
        // without an entered value are left out of the map.
        for (paymentProductField in paymentRequest.paymentProduct?.paymentProductFields!!) {
            val value = paymentRequest.getValue(paymentProductField.id)
            if (value != null) {
                var formattedValue = value
                if (paymentProductField.type != null && paymentProductField.type == PaymentProductField.Type.NUMERICSTRING) {
                    // Keep only digits and the decimal point
                    val pattern = Pattern.compile("[^\\d.]")
                    // For example "4111 1111-1111" becomes "411111111111" and "1,234.50" becomes
                    // "1234.50".
                    formattedValue = pattern.matcher(value).replaceAll("")
                }
                paymentValues[paymentProductField.id!!] = formattedValue
            }
        }
        encryptData.paymentValues = paymentValues
        encryptData.clientSessionId = clientSessionId
        // A new random UUID on each call, so encrypting the same request twice yields different
        // payloads.
        encryptData.nonce = UUID.randomUUID().toString()
        if (paymentRequest.accountOnFile != null) {
            encryptData.accountOnFileId = paymentRequest.accountOnFile?.id
        }
        // Becomes null if the product or its id is missing; `toInt` throws if the id is not
        // numeric.
        encryptData.paymentProductId =
            paymentRequest.paymentProduct?.id?.toInt()
        if (paymentRequest.tokenize) {
            encryptData.tokenize = true
        }
        return encryptor.encrypt(encryptData)
    }
}
