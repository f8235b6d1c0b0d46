/*
 * Declares the two ways to obtain a card token, each answering with an ApiResponse whose data is
 * the token string; CardTokenClient implements both over HTTP.
 */
package app.mp.cardtoken

import app.net.ApiResponse
import com.calsalia.yopago.gateways.mp.vo.MPIdentification

interface CardTokenSource {

    fun createCardToken(
        key: String,
        cardNumber: String,
        securityCode: String,
        expMonth: String,
        expYear: String,
        name: String,
        identification: MPIdentification?,
        vendorId: String,
        uuid: String,
    ): ApiResponse<String>

    fun createCardIdToken(
        key: String,
        cardId: String,
        securityCode: String,
        vendorId: String,
        uuid: String,
    ): ApiResponse<String>
}
