/*
 * Builds and sends both card token POST requests through the injected RequestExecutor and reduces
 * the JSON reply to a token string. The two operations share the endpoint, built from a system
 * property with a default base address, and one parser that reads the "id" field. createDevice
 * turns the vendor id and uuid into a fingerprint attached to each request body; how the reply
 * becomes an ApiResponse status is left to the executor.
 */
package app.mp.cardtoken

import app.net.ApiResponse
import app.net.BaseRequest
import app.net.BodyParser
import app.net.HttpMethod
import app.net.RequestExecutor
import com.google.gson.JsonParser
import com.calsalia.yopago.gateways.mp.vo.MPCardHolder
import com.calsalia.yopago.gateways.mp.vo.MPCardIdInfo
import com.calsalia.yopago.gateways.mp.vo.MPCardInfo
import com.calsalia.yopago.gateways.mp.vo.MPDevice
import com.calsalia.yopago.gateways.mp.vo.MPFingerprint
import com.calsalia.yopago.gateways.mp.vo.MPIdentification
import com.calsalia.yopago.gateways.mp.vo.MPVendor

class CardTokenClient(
    val client: RequestExecutor,
) : CardTokenSource {

    /**
     * Sends full card details with the key as the public_key query parameter; identification is
     * passed into the cardholder as given, null included.
     */
    override fun createCardToken(
        key: String,
        cardNumber: String,
        securityCode: String,
        expMonth: String,
        expYear: String,
        name: String,
        identification: MPIdentification?,
        vendorId: String,
        uuid: String,
    ): ApiResponse<String> {
        // The base address is read on every call, so changing the property redirects the next
        // request without rebuilding the client.
        return client.execute(
            BaseRequest(
                url = "${System.getProperty(API_URL_PROPERTY, DEFAULT_API_URL)}/v1/card_tokens?public_key=$key",
                method = HttpMethod.POST,
                requestBody = MPCardInfo(
                    cardNumber = cardNumber,
                    cvv = securityCode,
                    expMonth = expMonth,
                    expYear = expYear,
                    cardholder = MPCardHolder(name, identification),
                    device = createDevice(vendorId, uuid),
                ),
                parser = cardTokenParser,
            ),
        )
    }

    /**
     * Same endpoint and parser as createCardToken, but the body refers to a card by cardId plus
     * security code, with no number, expiry or holder.
     */
    override fun createCardIdToken(
        key: String,
        cardId: String,
        securityCode: String,
        vendorId: String,
        uuid: String,
    ): ApiResponse<String> {
        return client.execute(
            BaseRequest(
                url = "${System.getProperty(API_URL_PROPERTY, DEFAULT_API_URL)}/v1/card_tokens?public_key=$key",
                method = HttpMethod.POST,
                requestBody = MPCardIdInfo(
                    cardId = cardId,
                    cvv = securityCode,
                    device = createDevice(vendorId, uuid),
                ),
                parser = cardTokenParser,
            ),
        )
    }

    /**
     * The fingerprint always holds two entries in fixed order, "vendor_id" then "uuid".
     */
    fun createDevice(vendorId: String, uuid: String): MPDevice {
        return MPDevice(
            fingerprint = MPFingerprint(
                vendorIds = listOf(
                    MPVendor(
                        name = "vendor_id",
                        value = vendorId,
                    ),
                    MPVendor(
                        name = "uuid",
                        value = uuid,
                    ),
                ),
            ),
        )
    }

    companion object {
        /** The Mercado Pago API address setting; tests point it at the gateway replacement. */
        const val API_URL_PROPERTY = "app.mercadopago.url"
        const val DEFAULT_API_URL = "https://api.mercadopago.com"

        /** A card token response carries the token as its "id". */
        private val cardTokenParser = object : BodyParser<String> {
            // Throws when the body is not a JSON object or has no string-readable "id"; what the
            // caller then sees depends on the executor.
            override fun parse(body: String): String = JsonParser.parseString(body).asJsonObject.get("id").asString
        }
    }
}
