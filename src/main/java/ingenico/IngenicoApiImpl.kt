/*
 * Implements the gateway API by building GET requests and handing them to a RequestExecutor, which
 * runs them and parses bodies with Gson into the expected type. Both calls put the client session
 * id after a fixed prefix in the Authorization header and send the metadata string as a client
 * meta-info header. URLs start from the session's client API URL and customer id.
 */
package ingenico

import app.net.ApiResponse
import app.net.BaseRequest
import app.net.HttpMethod
import app.net.RequestExecutor
import com.calsalia.yopago.gateways.ingenico.repos.graphql.BasicPaymentItemInput
import com.calsalia.yopago.gateways.ingenico.sdk.PublicKeyResponse
import com.calsalia.yopago.gateways.ingenico.sdk.paymentproduct.PaymentProduct
import app.net.BodyParser
import com.google.gson.Gson
import java.util.Date

/**
 * Calls block the caller, and the fetch flows run them on the IO dispatcher.
 */
class IngenicoApiImpl constructor(private val client: RequestExecutor) : IngenicoApi {
    override fun fetchPublicKey(
        clientApiUrl: String,
        customerId: String,
        clientSessionId: String,
        metadata: String,
    ): ApiResponse<PublicKeyResponse> {
        return client.execute(
            BaseRequest(
                url = "$clientApiUrl/v1/$customerId/crypto/publickey",
                method = HttpMethod.GET,
                requestBody = "Authorization:$metadata,X-GCS-ClientMetaInfo:$clientSessionId",
                headers = mapOf(
                    AUTHORIZATION to "$v1_CLIENT$clientSessionId",
                    X_CLIENT_META_INFO to metadata
                ),
                parser = gsonParser(PublicKeyResponse::class.java)
            )
        )
    }

    override fun fetchBasicPaymentItem(
        input: BasicPaymentItemInput,
        metadata: String,
        paymentProductId: String,
    ): ApiResponse<PaymentProduct> {
        return client.execute(
            BaseRequest(
                url = with(input) {
                    val clientApiUrl = session.clientApiUrl
                    val customerId = session.customerId
                    "$clientApiUrl/v1/$customerId/products/${paymentProductId}?countryCode=$countryCode&isRecurring=$isRecurring&currencyCode=$currencyCode&cacheBuster=${Date().time}" + (if (amountInCents != null) "&amount=$amountInCents" else "")
                },
                method = HttpMethod.GET,
                headers = mapOf(
                    AUTHORIZATION to "$v1_CLIENT${input.session.clientSessionId}",
                    X_CLIENT_META_INFO to metadata
                ),
                parser = gsonParser(PaymentProduct::class.java),
            )
        )
    }

    private companion object {
        /**
         * Returns a parser for the given class that creates a new Gson instance on every parse.
         */
        fun <T> gsonParser(type: Class<T>) = object : BodyParser<T> {
            override fun parse(body: String): T = Gson().fromJson(body, type)
        }

        const val X_CLIENT_META_INFO = "X-GCS-ClientMetaInfo"
        const val AUTHORIZATION = "Authorization"
        const val v1_CLIENT = "GCS v1Client:"
    }
}
