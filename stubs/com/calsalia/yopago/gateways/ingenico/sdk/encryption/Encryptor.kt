// Stand-in for the Ingenico Connect Android SDK's Encryptor (the SDK is not on the registry). Like the SDK it seals the
// data as a compact JWE: RSA-OAEP wraps a random key, A256CBC-HS512 encrypts the JSON of the EncryptData.
package com.calsalia.yopago.gateways.ingenico.sdk.encryption

import com.calsalia.yopago.gateways.ingenico.sdk.PublicKeyResponse
import com.google.gson.Gson
import java.nio.ByteBuffer
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class Encryptor(private val publicKeyResponse: PublicKeyResponse) {

    fun encrypt(data: EncryptData): String {
        val b64 = Base64.getUrlEncoder().withoutPadding()
        val header = b64.encodeToString("{\"alg\":\"RSA-OAEP\",\"enc\":\"A256CBC-HS512\",\"kid\":\"${publicKeyResponse.keyId}\"}".toByteArray())
        val random = SecureRandom()
        val key = ByteArray(64).also(random::nextBytes)
        val iv = ByteArray(16).also(random::nextBytes)
        val publicKey = KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(publicKeyResponse.publicKey)))
        val wrapped = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding")
            .apply { init(Cipher.ENCRYPT_MODE, publicKey) }.doFinal(key)
        val cipherText = Cipher.getInstance("AES/CBC/PKCS5Padding")
            .apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, 32, 32, "AES"), IvParameterSpec(iv)) }
            .doFinal(Gson().toJson(data).toByteArray())
        val aad = header.toByteArray()
        val mac = Mac.getInstance("HmacSHA512").apply { init(SecretKeySpec(key, 0, 32, "HmacSHA512")) }
            .doFinal(aad + iv + cipherText + ByteBuffer.allocate(8).putLong(aad.size * 8L).array())
        return listOf(header, b64.encodeToString(wrapped), b64.encodeToString(iv), b64.encodeToString(cipherText),
            b64.encodeToString(mac.copyOf(32))).joinToString(".")
    }
}
