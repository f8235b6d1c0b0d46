/*
 * Builds and runs the requests that save a customer's card through the Ingenico or the MercadoPago
 * operation. Each method asks the QueryFactory for a single query with the operation name, its
 * result fields (built from the factory's base URL), a typed parser and the input variables. It
 * then passes the query to the session manager to execute and returns its response unchanged.
 */
package app.cards

import app.auth.session.AuthSessionManager
import com.calsalia.yopago.cards.vo.SaveIngenicoCardResult
import com.calsalia.yopago.cards.vo.SaveMercadoPagoCardResult
import app.cards.inputs.IngenicoCardInput
import app.net.ApiResponse
import app.net.InputVariables
import app.net.Query
import app.net.QueryFactory
import app.net.TypedResponseParser
import com.calsalia.yopago.pay.repos.graphql.SaveCardWithMercadoPagoInput

class CardRepository(val api: AuthSessionManager, val executor: QueryFactory) {
    /**
     * The empty TypeToken subclasses keep the nullable result type available at runtime, so the
     * parser can deserialize the response into that type.
     */
    class IngenicoCardResultType : com.google.gson.reflect.TypeToken<SaveIngenicoCardResult?>()
    class MercadoPagoCardResultType : com.google.gson.reflect.TypeToken<SaveMercadoPagoCardResult?>()

    fun saveIngenicoCard(customerId: String?, encryptedCustomerInput: String, currency: String): ApiResponse<SaveIngenicoCardResult?> {
        val query = executor.createSingle(
            Query("saveCardWithIngenico", SaveIngenicoCardResult.fields(executor.baseUrl)),
            TypedResponseParser(IngenicoCardResultType()),
            InputVariables(IngenicoCardInput(customerId, encryptedCustomerInput, currency)),
            false,
        )
        return api.execute(query)
    }

    fun saveMercadoPagoCard(customerId: String, cardToken: String, currency: String, vendor: String): ApiResponse<SaveMercadoPagoCardResult?> {
        val query = executor.createSingle(
            Query("saveCardWithMercadoPago", SaveMercadoPagoCardResult.fields(executor.baseUrl)),
            TypedResponseParser(MercadoPagoCardResultType()),
            InputVariables(SaveCardWithMercadoPagoInput(customerId, cardToken, currency, vendor)),
            false,
        )
        return api.execute(query)
    }
}
