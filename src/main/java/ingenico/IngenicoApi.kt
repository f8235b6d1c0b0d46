/*
 * Declares the two blocking gateway calls, each returning an ApiResponse that the fetch flows turn
 * into Result values.
 */
package ingenico

import app.net.ApiResponse
import com.calsalia.yopago.gateways.ingenico.repos.graphql.BasicPaymentItemInput
import com.calsalia.yopago.gateways.ingenico.sdk.PublicKeyResponse
import com.calsalia.yopago.gateways.ingenico.sdk.paymentproduct.PaymentProduct

interface IngenicoApi {
    fun fetchPublicKey(
        clientApiUrl: String,
        customerId: String,
        clientSessionId: String,
        metadata: String,
    ): ApiResponse<PublicKeyResponse>

    /**
     * The product id is passed apart from input, which supplies the session and query values.
     */
    fun fetchBasicPaymentItem(
        input: BasicPaymentItemInput,
        metadata: String,
        paymentProductId: String,
    ): ApiResponse<PaymentProduct>
}
