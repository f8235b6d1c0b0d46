// Stand-in for the Ingenico Connect Android SDK's PublicKeyResponse (the SDK is not on the registry): the public key
// of a client session as GET {clientApiUrl}/v1/{customerId}/crypto/publickey answers it.
package com.calsalia.yopago.gateways.ingenico.sdk

data class PublicKeyResponse(val keyId: String?, val publicKey: String?)
