/*
 * Builds a GraphQL query for each CustomerApi call through QueryFactory and runs it synchronously.
 * Each query pairs an operation name and field selection with a TypedResponseParser for the
 * expected payload type, and wraps the call's input in InputVariables. Phone validation and login
 * run through graphQlClient, while discount, push-token and customer lookup run through
 * authService, so moving a call between them changes which executor handles it.
 */
package app.login.data

import app.net.ApiResponse
import app.net.InputVariables
import app.net.Query
import app.net.QueryFactory
import app.net.RequestExecutor
import app.net.TypedResponseParser
import app.restriction.SessionCredentialsRefresher
import com.google.gson.reflect.TypeToken
import com.calsalia.cocacolaswarm.base.inputs.RefreshTokenInput
import com.calsalia.cocacolaswarm.browse.vo.Customer
import com.calsalia.cocacolaswarm.db.CustomerCredentials
import com.calsalia.cocacolaswarm.graphql.CustomerLoginInput
import com.calsalia.cocacolaswarm.graphql.FindCustomerInput
import com.calsalia.cocacolaswarm.graphql.RequestDiscountInput
import com.calsalia.wabi.core.login.graphql.RequestPhoneNumberValidationInput
import com.calsalia.wabi.shareddb.Coordinates

class CustomerApiImpl(
    private val graphQlClient: RequestExecutor,
    private val authService: SessionCredentialsRefresher,
    private val requestFactory: QueryFactory
) : CustomerApi {

    override fun requestPhoneNumberValidation(
        country: String,
        number: String,
        viaMessage: Boolean
    ): ApiResponse<Boolean?> {
        // Like the other Boolean-returning calls, this passes an empty selection string, whereas
        // object results pass a field list. viaMessage picks the channel string: true sends
        // "MESSAGE" and false sends "CALL".
        val query = requestFactory.createSingle(
            Query("requestPhoneNumberValidation", ""),
            TypedResponseParser(object : TypeToken<Boolean?>() {}),
            InputVariables(
                RequestPhoneNumberValidationInput(
                    country,
                    number,
                    if (viaMessage) "MESSAGE" else "CALL",
                    requestFactory.baseUrl
                )
            )
        )

        return graphQlClient.execute(query)
    }

    override fun requestDiscount(code: String?, coordinates: Coordinates): ApiResponse<Boolean?> {
        val query = requestFactory.createSingle(
            Query("requestDiscount", ""),
            TypedResponseParser(object : TypeToken<Boolean?>() {}),
            InputVariables(RequestDiscountInput(code, coordinates))
        )

        return authService.execute(query)
    }

    override fun refreshCustomerPushToken(token: String?): ApiResponse<Boolean?> {
        val query = requestFactory.createSingle(
            Query("refreshCustomerPushToken", ""),
            TypedResponseParser(object : TypeToken<Boolean?>() {}),
            InputVariables(RefreshTokenInput(token))
        )

        return authService.execute(query)
    }

    override fun findCustomer(customer: String): ApiResponse<Customer?> {
        // The field list is built from requestFactory.baseUrl, the same value the phone-validation
        // input receives.
        val fields = Customer.fields(requestFactory.baseUrl)
        // This is the only query built with createOptional rather than createSingle.
        val query = requestFactory.createOptional(
            Query("findCustomer", fields),
            TypedResponseParser(FindCustomerType()),
            InputVariables(FindCustomerInput(customer))
        )

        return authService.execute(query)
    }

    override fun customerLogin(
        country: String,
        number: String,
        secret: String,
        fcm: String?,
        type: String?,
        method: String
    ): ApiResponse<CustomerCredentials?> {
        val fields = CustomerCredentials.fields(requestFactory.baseUrl)
        // CustomerLoginInput receives method before type, the reverse of this function's parameter
        // order, so any reordering must follow the constructor.
        val query = requestFactory.createSingle(
            Query("customerLogin", fields),
            TypedResponseParser(CustomerCredentialsType()),
            InputVariables(CustomerLoginInput(country, number, secret, fcm, method, type))
        )

        return graphQlClient.execute(query)
    }
}
