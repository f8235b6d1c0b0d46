package app.mp.cardtoken

import app.net.ApiResponse
import app.net.BaseRequest
import app.net.HttpMethod
import app.net.RequestExecutor
import app.parsers.FragmentComponentInjector
import app.parsers.InAppMessageCloser
import com.calsalia.yopago.gateways.mp.vo.MPCardHolder
import com.calsalia.yopago.gateways.mp.vo.MPCardIdInfo
import com.calsalia.yopago.gateways.mp.vo.MPCardInfo
import com.calsalia.yopago.gateways.mp.vo.MPDevice
import com.calsalia.yopago.gateways.mp.vo.MPFingerprint
import com.calsalia.yopago.gateways.mp.vo.MPIdentification
import com.calsalia.yopago.gateways.mp.vo.MPVendor

/**
 * Sends card data to the Mercado Pago card token endpoint and returns the response parsed into a
 * token string.
 */
class CardTokenClient(
    val client: RequestExecutor,
) : CardTokenSource {

    /**
     * Tokenizes a full card; the holder and the device fingerprint are built here, so callers pass
     * only raw fields.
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
        return client.execute(
            BaseRequest(
                url = "https://api.mercadopago.com/v1/card_tokens?public_key=$key",
                method = HttpMethod.POST,
                requestBody = MPCardInfo(
                    cardNumber = cardNumber,
                    securityCode = securityCode,
                    expMonth = expMonth,
                    expYear = expYear,
                    cardHolder = MPCardHolder(name, identification),
                    device = createDevice(vendorId, uuid),
                ),
                parser = FragmentComponentInjector.cardTokenParser,
            ),
        )
    }

    /**
     * Tokenizes a stored card by its id plus security code, with no number, expiry or holder
     * fields.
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
                url = "https://api.mercadopago.com/v1/card_tokens?public_key=$key",
                method = HttpMethod.POST,
                requestBody = MPCardIdInfo(
                    cardId = cardId,
                    securityCode = securityCode,
                    device = createDevice(vendorId, uuid),
                ),
                parser = InAppMessageCloser.cardIdTokenParser,
            ),
        )
    }

    /**
     * Both requests share this fingerprint, so a change here affects both token calls.
     */
    fun createDevice(vendorId: String, uuid: String): MPDevice {
        // The fingerprint always carries exactly two vendor entries, "vendor_id" then "uuid", each
        // holding the value passed in.
        return MPDevice(
            fingerprint = MPFingerprint(
                vendors = listOf(
                    MPVendor(
                        key = "vendor_id",
                        value = vendorId,
                    ),
                    MPVendor(
                        key = "uuid",
                        value = uuid,
                    ),
                ),
            ),
        )
    }
}
