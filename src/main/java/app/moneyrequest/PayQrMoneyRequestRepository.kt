/*
 * Fetches a money request by id through a GraphQL query that asks for the user's username, avatar
 * and payment-processor support, and parses the reply into a MoneyRequestUser.
 */
package app.moneyrequest

import app.auth.session.AuthSessionManager
import com.calsalia.yopago.pay.qr.repos.graphql.FindMoneyRequestByIdInput
import com.calsalia.yopago.pay.qr.vo.MoneyRequestUser
import com.google.gson.reflect.TypeToken
import app.net.ApiResponse
import app.net.InputVariables
import app.net.Query
import app.net.QueryFactory
import app.net.TypedResponseParser

internal class PayQrMoneyRequestRepository internal constructor(
    private val apiClient: AuthSessionManager,
    private val requestBuilder: QueryFactory) : MoneyRequestRepository {

    override fun getMoneyRequest(id: String): ApiResponse<MoneyRequestUser?> {
        val request = requestBuilder.createOptional(
            Query(
                "findMoneyRequestById",
                "{id,user{username,avatar,limitedPaymentProcessorSupport}}"
            ),
            TypedResponseParser<MoneyRequestUser?>(MoneyRequestUserType()),
            InputVariables(FindMoneyRequestByIdInput(id))
        )
        // The call is synchronous and returns on the caller's thread, which is why
        // GetMoneyRequestFlow runs it on the IO dispatcher.
        return apiClient.execute(request)
    }

    /**
     * A named TypeToken subclass keeps the generic MoneyRequestUser? type at runtime for Gson,
     * which an erased type argument would lose.
     */
    class MoneyRequestUserType : TypeToken<MoneyRequestUser?>()
}
