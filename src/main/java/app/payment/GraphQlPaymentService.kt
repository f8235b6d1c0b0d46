/*
 * Implements PaymentService over GraphQL. Each method builds a Query from an operation name and
 * field selection, a TypedResponseParser for the expected result type, and input variables.
 * requestFactory combines these into a request, and the method runs it and returns its
 * ApiResponse. Read operations go through createOptional and payment or card-saving operations
 * through createSingle. Three of the createSingle calls pass an extra false. Polymorphic results
 * need GraphQLTypeNameDeserializer adapters registered on the parser so that __typename selects
 * the concrete class.
 */
package app.payment

import app.net.ApiResponse
import app.net.InputVariables
import app.net.Query
import app.net.QueryFactory
import app.net.RequestExecutor
import app.net.TypedResponseParser
import app.auth.session.AuthSessionManager
import com.calsalia.networking.AccessTokenWSQueryVariables
import com.calsalia.networking.GraphQLTypeNameDeserializer
import com.calsalia.yopago.core.entities.Money
import com.calsalia.yopago.core.entities.TypenameContainer
import com.calsalia.yopago.core.user.vo.FlowMissingRequirement
import com.calsalia.yopago.core.user.vo.FlowRequirementsState
import com.calsalia.yopago.gateways.ingenico.vo.IngenicoCardPaymentInfo
import com.calsalia.yopago.pay.repos.graphql.BalanceInput
import com.calsalia.yopago.pay.repos.graphql.CardTokenInput
import com.calsalia.yopago.pay.repos.graphql.DiscountInput
import com.calsalia.yopago.pay.repos.graphql.FindMoneyRequestByIdInput
import com.calsalia.yopago.pay.repos.graphql.FindPaymentConfigurationByCardIdInput
import com.calsalia.yopago.pay.repos.graphql.FindSuggestedPaymentGatewayInput
import com.calsalia.yopago.pay.repos.graphql.InstantPaymentWithIngenicoInput
import com.calsalia.yopago.pay.repos.graphql.InstantPaymentWithMercadoPagoInput
import com.calsalia.yopago.pay.repos.graphql.IsMoneyRequestPaidInput
import com.calsalia.yopago.pay.repos.graphql.MoneyInput
import com.calsalia.yopago.pay.repos.graphql.PayWithBalanceInput
import com.calsalia.yopago.pay.repos.graphql.PayWithWithdrawableInput
import com.calsalia.yopago.pay.repos.graphql.SaveCardWithMercadoPagoInput
import com.calsalia.yopago.pay.vo.MoneyRequest
import com.calsalia.yopago.pay.vo.PaymentConfiguration
import com.calsalia.yopago.pay.vo.PaymentGateway
import com.calsalia.yopago.pay.vo.PaymentInfo
import com.calsalia.yopago.pay.vo.PaymentResult
import com.google.gson.reflect.TypeToken

class GraphQlPaymentService(
    val client: RequestExecutor,
    val session: AuthSessionManager,
    val requestFactory: QueryFactory
) : PaymentService {

    /**
     * apiKey is whatever session.getUserId() returns; no separate key is stored in this class.
     */
    override val apiKey: String?
        get() = session.getUserId()

    /**
     * Requests findMoneyRequestById with the selection from MoneyRequest.fields(baseUrl) and
     * parses the result into a nullable MoneyRequest.
     */
    override fun getMoneyRequest(id: String): ApiResponse<MoneyRequest?> = session.execute(
        requestFactory.createOptional(
            Query("findMoneyRequestById", MoneyRequest.fields(requestFactory.baseUrl)),
            TypedResponseParser(object : TypeToken<MoneyRequest?>() {}),
            InputVariables(
                FindMoneyRequestByIdInput(
                    id
                )
            )
        )
    )

    /**
     * The selection is empty because the result is a scalar Boolean, and GraphQL scalars take no
     * sub-selection.
     */
    override fun isMoneyRequestPaid(id: String): ApiResponse<Boolean?> = session.execute(
        requestFactory.createOptional(
            Query("isMoneyRequestPaid", ""),
            TypedResponseParser(object : TypeToken<Boolean?>() {}),
            InputVariables(
                IsMoneyRequestPaidInput(
                    id
                )
            )
        )
    )

    override fun payWithCard(
        identifier: String,
        moneyRequest: String,
        upfrontCost: Double,
        currency: String,
        saveCard: Boolean,
        cardInfo: IngenicoCardPaymentInfo,
        localId: String?
    ): ApiResponse<PaymentResult?> {
        // Each val must be assigned on every branch before use, so adding a new card-info subtype
        // needs its own branch here. Afterwards exactly one of the two is non-null.
        val cardToken: CardTokenInput?
        val customerInput: String?
        when (cardInfo) {
            is IngenicoCardPaymentInfo.SavedCard -> {
                // A saved card is sent as its id plus the CVV, with no customer input.
                cardToken = CardTokenInput(cardInfo.cvv, cardInfo.cardId)
                customerInput = null
            }
            is IngenicoCardPaymentInfo.NewCard -> {
                // A new card sends only its encrypted customer input and no card token.
                customerInput = cardInfo.encryptedCustomerInput
                cardToken = null
            }
        }
        // The amount is wrapped as MoneyInput(currency, upfrontCost), and the inputs are passed by
        // position, so their order must match the input class's constructor.
        return session.execute(
            requestFactory.createSingle(
                Query("instantPaymentWithIngenico", PaymentResult.fields(requestFactory.baseUrl)),
                TypedResponseParser(object : TypeToken<PaymentResult?>() {}),
                InputVariables(
                    InstantPaymentWithIngenicoInput(
                        identifier,
                        MoneyInput(currency, upfrontCost),
                        moneyRequest,
                        cardToken,
                        saveCard,
                        customerInput,
                        localId?.let {
                            // A discount input exists only when localId is non-null; otherwise the
                            // field is sent as null.
                            DiscountInput(it)
                        }
                    )
                ),
                false
            )
        )
    }

    /**
     * Sends the payWithWithdrawable operation with the payer, amount, request id and optional
     * discount. No card fields are part of this input.
     */
    override fun payWithSavedCard(
        identifier: String,
        moneyRequestId: String,
        upfrontCost: Double,
        currency: String,
        localId: String?
    ): ApiResponse<PaymentResult?> = session.execute(
        requestFactory.createSingle(
            Query("payWithWithdrawable", PaymentResult.fields(requestFactory.baseUrl)),
            TypedResponseParser(object : TypeToken<PaymentResult?>() {}),
            InputVariables(
                PayWithWithdrawableInput(
                    identifier,
                    MoneyInput(currency, upfrontCost),
                    moneyRequestId,
                    localId?.let {
                        DiscountInput(it)
                    }
                )
            ),
            false
        )
    )

    /**
     * Runs through client directly instead of session.execute, which no other method here does.
     */
    override fun convertToMoney(currency: String, value: Double): ApiResponse<Money?> = client.execute(
        requestFactory.createOptional(
            Query("asMoney", Money.fields(requestFactory.baseUrl)),
            TypedResponseParser(object : TypeToken<Money?>() {}),
            InputVariables(
                MoneyInput(
                    currency,
                    value
                )
            )
        )
    )

    /**
     * The appContext value becomes the amount inside MoneyInput. All ten inputs are positional, so
     * their order must match the input constructor exactly. Unlike the other payment calls, no
     * trailing false is passed to createSingle.
     */
    override fun payWithCardDetails(
        username: String,
        moneyRequest: String,
        appContext: Double,
        currency: String,
        token: String,
        vendor: String,
        cardIssuerId: Boolean,
        visibleDate: String?,
        localId: String?,
        deviceId: String
    ): ApiResponse<PaymentResult?> = session.execute(
        requestFactory.createSingle(
            Query(
                "instantPaymentWithMercadoPago",
                PaymentResult.fields(requestFactory.baseUrl)
            ),
            TypedResponseParser(object : TypeToken<PaymentResult?>() {}),
            InputVariables(
                InstantPaymentWithMercadoPagoInput(
                    username,
                    MoneyInput(currency, appContext),
                    moneyRequest,
                    token,
                    vendor,
                    cardIssuerId,
                    visibleDate,
                    localId?.let {
                        DiscountInput(it)
                    },
                    deviceId
                )
            )
        )
    )

    /**
     * Sends payWithBalance with gateway as the first input. The amount goes into BalanceInput
     * together with a fixed 0.0: for 25.0 in "USD" with no redeemer, this builds
     * BalanceInput("USD", 0.0, 25.0, null).
     */
    override fun payWithGateway(
        gateway: String,
        moneyRequestId: String,
        redeemer: String?,
        upfrontCost: Double,
        currency: String,
        localId: String?
    ): ApiResponse<PaymentResult?> {
        return session.execute(
            requestFactory.createSingle(
                Query("payWithBalance", PaymentResult.fields(requestFactory.baseUrl)),
                TypedResponseParser(object : TypeToken<PaymentResult?>() {}),
                InputVariables(
                    PayWithBalanceInput(
                        gateway,
                        BalanceInput(currency, 0.0, upfrontCost, redeemer),
                        moneyRequestId,
                        localId?.let {
                            DiscountInput(it)
                        }
                    )
                ),
                false
            )
        )
    }

    /**
     * The selection uses an inline fragment for each of the two gateway types and asks for
     * __typename, so the response names its concrete type. The bin and currency are the only
     * inputs.
     */
    override fun findSuggestedPaymentGateway(bin: String, currency: String): ApiResponse<PaymentGateway?> = session.execute(
        requestFactory.createOptional(
            Query(
                "findSuggestedPaymentGateway",
                "{__typename ... on MercadoPagoPaymentGateway{publicKey,cardDetails{id,logo,brand,identificationTypes{id,name,minLength,maxLength},number{minLength,maxLength},cvv{minLength,maxLength},cardIssuers{id,name}},uuid} ... on IngenicoPaymentGateway{cardDetails{id,logo,brand,identificationTypes{id,name,minLength,maxLength},number{minLength,maxLength},cvv{minLength,maxLength},expiryDate{minLength,maxLength}},countryCode,session{clientApiUrl,clientSessionId,customerId}}}"
            ),
            TypedResponseParser(object : TypeToken<PaymentGateway?>() {}),
            InputVariables(
                FindSuggestedPaymentGatewayInput(
                    bin,
                    currency
                )
            )
        )
    )

    /**
     * Both card and paymentGateway select __typename with per-type fragments; the gateway fields
     * repeat those requested by findSuggestedPaymentGateway.
     */
    override fun findPaymentConfigurationByCardId(id: String): ApiResponse<PaymentConfiguration?> = session.execute(
        requestFactory.createOptional(
            Query(
                "findPaymentConfigurationByCardId",
                "{card{__typename,id,logo,suffix,brand ... on MercadoPagoCard{card}} paymentGateway{__typename ... on MercadoPagoPaymentGateway{publicKey,cardDetails{id,logo,brand,identificationTypes{id,name,minLength,maxLength},number{minLength,maxLength},cvv{minLength,maxLength},cardIssuers{id,name}},uuid} ... on IngenicoPaymentGateway{cardDetails{id,logo,brand,identificationTypes{id,name,minLength,maxLength},number{minLength,maxLength},cvv{minLength,maxLength},expiryDate{minLength,maxLength}},countryCode,session{clientApiUrl,clientSessionId,customerId}}}}"
            ),
            TypedResponseParser(object : TypeToken<PaymentConfiguration?>() {}).also { parser ->
                // The gateway is polymorphic and resolved through its __typename
                parser.registerAdapter(
                    PaymentGateway::class.java,
                    GraphQLTypeNameDeserializer<PaymentGateway>(PaymentGateway::class.java)
                )
            },
            InputVariables(
                FindPaymentConfigurationByCardIdInput(
                    id
                )
            )
        )
    )

    /**
     * Queries findCurrentUser with a selection built from the currency and base URL. Its variables
     * come from AccessTokenWSQueryVariables instead of an InputVariables wrapper, so no per-call
     * input is sent.
     */
    override fun getPaymentInfo(currency: String): ApiResponse<PaymentInfo?> = session.execute(
        requestFactory.createOptional(
            Query("findCurrentUser", PaymentInfo.fields(currency, requestFactory.baseUrl)),
            TypedResponseParser(object : TypeToken<PaymentInfo?>() {}).also { parser ->
                parser.registerAdapter(
                    FlowRequirementsState::class.java,
                    GraphQLTypeNameDeserializer<FlowRequirementsState>(FlowRequirementsState::class.java)
                )
                // Each polymorphic type needs its own registration; the FlowRequirementsState
                // adapter does not cover FlowMissingRequirement.
                parser.registerAdapter(
                    FlowMissingRequirement::class.java,
                    GraphQLTypeNameDeserializer<FlowMissingRequirement>(FlowMissingRequirement::class.java)
                )
            },
            AccessTokenWSQueryVariables()
        )
    )

    /**
     * Runs the card-saving mutation but selects only __typename, so the result shows which
     * response type came back and carries no card data.
     */
    override fun fetchTypenames(
        username: String,
        cardToken: String,
        currency: String,
        vendor: String
    ): ApiResponse<TypenameContainer?> = session.execute(
        requestFactory.createSingle(
            Query("saveCardWithMercadoPago", "{__typename}"),
            TypedResponseParser(object : TypeToken<TypenameContainer?>() {}),
            InputVariables(
                SaveCardWithMercadoPagoInput(
                    username,
                    cardToken,
                    currency,
                    vendor
                )
            )
        )
    )
}
