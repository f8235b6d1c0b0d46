// Stand-in for the Ingenico Connect Android SDK's EncryptData (the SDK is not on the registry): what goes into the
// encrypted customer input.
package com.calsalia.yopago.gateways.ingenico.sdk.encryption

class EncryptData {
    var paymentValues: Map<String, String?>? = null
    var clientSessionId: String? = null
    var nonce: String? = null
    var accountOnFileId: String? = null
    var paymentProductId: Int? = null
    var tokenize: Boolean? = null
}
