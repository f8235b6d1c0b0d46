/*
 * Implements DeliveryDataSource over GraphQL. Each method builds a Query from an operation name
 * and selection fields, plus a TypedResponseParser for the expected type, and an input object when
 * the operation takes one. It hands these to requestFactory and returns whatever
 * graphqlClient.execute gives back. Most selection fields come from the result types' fields
 * functions, which take requestFactory.baseUrl. The class holds no state beyond its two
 * constructor values, so calls don't depend on each other's order.
 */
package app.delivery.sync

import app.net.ApiResponse
import app.net.AuthenticatedClient
import app.net.InputVariables
import app.net.Query
import app.net.QueryFactory
import app.net.TypedResponseParser
import com.google.gson.reflect.TypeToken
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress
import com.calsalia.cocacolaswarm.browse.vo.SoftValidations
import com.calsalia.cocacolaswarm.buy.vo.CustomerRatingProblem
import com.calsalia.cocacolaswarm.buy.vo.PendingPayment
import com.calsalia.cocacolaswarm.buy.vo.PlaceOrderWithPaymentAgainstDeliveryResult
import com.calsalia.cocacolaswarm.buy.vo.RepeatOrderResult
import com.calsalia.cocacolaswarm.db.CustomerCancellationReasonOutput
import com.calsalia.cocacolaswarm.db.Delivery
import com.calsalia.cocacolaswarm.db.DeliveryMini
import com.calsalia.cocacolaswarm.db.DeliveryWithPayment
import com.calsalia.cocacolaswarm.db.RatingResponse
import com.calsalia.cocacolaswarm.db.Restriction
import com.calsalia.cocacolaswarm.graphql.CancelDeliveryInput
import com.calsalia.cocacolaswarm.graphql.CustomerCancellationInput
import com.calsalia.cocacolaswarm.graphql.DateInput
import com.calsalia.cocacolaswarm.graphql.DismissRateDeliveryInput
import com.calsalia.cocacolaswarm.graphql.FindDeliveriesInput
import com.calsalia.cocacolaswarm.graphql.FindDeliveriesNotRatedByCustomerInput
import com.calsalia.cocacolaswarm.graphql.FindDeliveryByIdInput
import com.calsalia.cocacolaswarm.graphql.PageInput
import com.calsalia.cocacolaswarm.graphql.PlaceOrderWithPaymentAgainstDeliveryInput
import com.calsalia.cocacolaswarm.graphql.RateInput
import com.calsalia.cocacolaswarm.graphql.RepeatOrderInput
import com.calsalia.cocacolaswarm.graphql.RequestDeliveryPackInput
import com.calsalia.cocacolaswarm.graphql.YopagoPaymentForDeliveryInput
import com.calsalia.cocacolaswarm.util.RestrictionDeserializer
import com.calsalia.cocacolaswarm.util.SoftValidationsDeserializer
import com.calsalia.wabi.shareddb.ElementsContainer

/**
 * requestFactory builds each request and supplies the baseUrl used for field selections;
 * graphqlClient executes them.
 */
class DeliveryRepository2(
    val graphqlClient: AuthenticatedClient<*>,
    val requestFactory: QueryFactory
) : DeliveryDataSource {
    
    /**
     * Places an order through placeOrderWithPaymentAgainstDelivery; deliveryDate, couponCode and
     * tip go into the input unchanged, null included.
     */
    override fun placeOrderWithPayment(
        customerId: String,
        address: SelectedAddress,
        paymentMethodType: String,
        items: Map<String, Int>,
        orderHash: String,
        deliveryDate: DateInput?,
        couponCode: String?,
        tip: Float?): ApiResponse<PlaceOrderWithPaymentAgainstDeliveryResult?> {
        // Each items entry becomes one RequestDeliveryPackInput of key and quantity, so a map of
        // "a" to 2 and "b" to 1 yields two packs. The address is converted with toAddressInput.
        val variables = InputVariables(
            PlaceOrderWithPaymentAgainstDeliveryInput(customerId, address.toAddressInput(), items.map { entry -> RequestDeliveryPackInput(entry.key, entry.value) }, paymentMethodType, orderHash, deliveryDate, couponCode, tip))
        // Uses createSingle without the trailing false that cancelDelivery, dismissRateDelivery,
        // rateDelivery and requestYopagoPayment pass.
        val request = requestFactory.createSingle(
            Query(
                name = "placeOrderWithPaymentAgainstDelivery",
                fields = PlaceOrderWithPaymentAgainstDeliveryResult.fields(requestFactory.baseUrl)
            ),
            TypedResponseParser(object :TypeToken<PlaceOrderWithPaymentAgainstDeliveryResult?>() {}),
            variables
        )
        // Returns the client's response as is; this class adds no check of status or data.
        return graphqlClient.execute(request)
    }
    
    override fun repeatOrder(
        deliveryId: String,
        selectedAddress: SelectedAddress,
        deliveryDate: DateInput?
    ): ApiResponse<RepeatOrderResult?> {
        // Uses createOptional, like the find methods. The parser gets deserializers for both
        // Restriction and SoftValidations, and deliveryDate is sent in RepeatOrderInput's
        // dateOfBirth field.
        val request =
            requestFactory.createOptional(
                Query(
                    name = "repeatOrder",
                    fields = RepeatOrderResult.fields(requestFactory.baseUrl)
                ),
                TypedResponseParser(object :TypeToken<RepeatOrderResult?>() {}).apply {
                    registerAdapter(Restriction::class.java, RestrictionDeserializer())
                    registerAdapter(
                        SoftValidations::class.java, SoftValidationsDeserializer()
                    )
                }, InputVariables(
                    RepeatOrderInput(
                        address = selectedAddress.toAddressInput(),
                        dateOfBirth = deliveryDate,
                        deliveryId = deliveryId
                    )
                )
            )
        return graphqlClient.execute(request)
    }

    override fun requestYopagoPayment(
        delivery: String,
        customerId: String
    ): ApiResponse<PendingPayment?> {
        // The selection is an inline fragment, so moneyRequest is requested only when the result
        // is a PendingPayment. The input carries the delivery id and customer id.
        val request =
            requestFactory.createSingle(
                Query(
                    name = "yopagoPaymentForDelivery",
                    fields = """{... on PendingPayment{moneyRequest}}"""
                ),
                TypedResponseParser(object :TypeToken<PendingPayment?>() {}),
                InputVariables(input = YopagoPaymentForDeliveryInput(delivery = delivery, customer = customerId)),
                false
            )
        return graphqlClient.execute(request)
    }

    /**
     * Builds the same query, fields and parser as findDelivery; a null id is placed into
     * FindDeliveryByIdInput as it is.
     */
    override fun findDeliveryById(deliveryId: String?): ApiResponse<Delivery?> {
        val request =
            requestFactory.createOptional(
                Query(
                    name = "findDeliveryById",
                    fields = Delivery.fields(requestFactory.baseUrl)
                ),
                TypedResponseParser(object :TypeToken<Delivery?>() {}).apply { registerAdapter(Restriction::class.java, RestrictionDeserializer()) },
                InputVariables(
                    input = FindDeliveryByIdInput(
                        delivery = deliveryId
                    )
                )
            )
        return graphqlClient.execute(request)
    }

    /**
     * Keep this in step with findDeliveryById, which builds the identical request for a non-null
     * id.
     */
    override fun findDelivery(deliveryId: String): ApiResponse<Delivery?> {
        val request =
            requestFactory.createOptional(
                Query(
                    name = "findDeliveryById",
                    fields = Delivery.fields(requestFactory.baseUrl)
                ),
                TypedResponseParser(object :TypeToken<Delivery?>() {}).apply { registerAdapter(Restriction::class.java, RestrictionDeserializer()) },
                InputVariables(
                    input = FindDeliveryByIdInput(
                        delivery = deliveryId
                    )
                )
            )
        return graphqlClient.execute(request)
    }

    override fun cancelDelivery(
        deliveryId: String,
        customerId: String,
        email: String,
        name: String,
        reason: String,
        reasonKey: String
    ): ApiResponse<Delivery?> {
        // The customer's email, name, free-text reason and reasonKey are packed into one
        // CustomerCancellationInput nested in CancelDeliveryInput. The result is parsed as a
        // Delivery, with Restriction read by RestrictionDeserializer.
        val request =
            requestFactory.createSingle(
                Query(name = "cancelDelivery", fields = Delivery.fields(requestFactory.baseUrl)),
                TypedResponseParser(object :TypeToken<Delivery?>() {}).apply { registerAdapter(Restriction::class.java, RestrictionDeserializer()) },
                InputVariables(
                    input = CancelDeliveryInput(
                        delivery = deliveryId,
                        customer = customerId,
                        customerCancellation = CustomerCancellationInput(email, name, reason, reasonKey),
                    )
                ),
                false
            )
        return graphqlClient.execute(request)
    }

    override fun findDeliveries(userId: String): ApiResponse<ElementsContainer<DeliveryWithPayment>?> {
        // Requests page 0 with page size ALL and selects DeliveryWithPayment fields inside the
        // ElementsContainer wrapper, whereas findDeliveriesPaged selects DeliveryMini.
        val request =
            requestFactory.createOptional(
                Query(
                    name = "findDeliveries",
                    fields = ElementsContainer.fields(DeliveryWithPayment.field(requestFactory.baseUrl))
                ),
                TypedResponseParser<ElementsContainer<DeliveryWithPayment>?>(
                    object : TypeToken<ElementsContainer<DeliveryWithPayment>?>() {}
                ),
                InputVariables(
                    input = FindDeliveriesInput(
                        userId, page = PageInput(0, "ALL")
                    )
                )
            )
        return graphqlClient.execute(request)
    }

    /**
     * The input field here is deliveryId, while the cancel and Yopago inputs name it delivery.
     */
    override fun dismissRateDelivery(delivery: String): ApiResponse<Boolean?> {
        // The selection is empty to match the Boolean result.
        val request = requestFactory.createSingle(
            Query(
                name = "dismissRateDelivery",
                fields = ""
            ),
            TypedResponseParser(object :TypeToken<Boolean?>() {}),
            InputVariables(DismissRateDeliveryInput(deliveryId = delivery)),
            false
        )
        return graphqlClient.execute(request)
    }

    override fun getCustomerRatingProblems(): ApiResponse<List<CustomerRatingProblem>?> {
        // Builds no input object; createOptional gets only the query and parser, and the result is
        // a plain list, not an ElementsContainer.
        val request =
            requestFactory.createOptional(
                Query(
                    name = "customerRatingProblems",
                    fields = CustomerRatingProblem.fields(requestFactory.baseUrl)
                ),
                TypedResponseParser(object :TypeToken<List<CustomerRatingProblem>?>() {}),
            )
        return graphqlClient.execute(request)
    }

    override fun rateDelivery(
        customer: String,
        deliveryId: String,
        carrierId: String,
        score: Int,
        comment: String?,
        reasonKey: String?
    ): ApiResponse<RatingResponse?> {
        // RateInput takes customer, carrierId, deliveryId, score, comment, reasonKey in that
        // order. Its order differs from this method's parameters, so keep the argument order
        // intact when editing.
        val request =
            requestFactory.createSingle(
                Query(
                    name = "rate",
                    fields = RatingResponse.fields(requestFactory.baseUrl)
                ),
                TypedResponseParser(object :TypeToken<RatingResponse?>() {}).apply { registerAdapter(Restriction::class.java, RestrictionDeserializer()) },
                InputVariables(RateInput(customer, carrierId, deliveryId, score, comment, reasonKey)),
                false
            )
        return graphqlClient.execute(request)
    }

    override fun getCustomerCancellationReasons(): ApiResponse<List<CustomerCancellationReasonOutput>?> {
        // Like getCustomerRatingProblems, this sends no variables and parses a plain list.
        val request =
            requestFactory.createOptional(
                Query(
                    name = "customerCancellationReasons",
                    fields = CustomerCancellationReasonOutput.fields(requestFactory.baseUrl)
                ),
                TypedResponseParser(object :TypeToken<List<CustomerCancellationReasonOutput>?>() {}),
            )
        return graphqlClient.execute(request)
    }

    override fun findDeliveriesPaged(
        userId: String,
        page: Int
    ): ApiResponse<ElementsContainer<DeliveryMini>?> {
        // Sends the caller's page with page size TEN. The mediator's end test compares total with
        // page times its PagingConfig pageSize, so that figure and this size go together.
        val request =
            requestFactory.createOptional(
                Query(
                    name = "findDeliveries",
                    fields = ElementsContainer.fields(DeliveryMini.fields(requestFactory.baseUrl))
                ),
                TypedResponseParser<ElementsContainer<DeliveryMini>?>(
                    object : TypeToken<ElementsContainer<DeliveryMini>?>() {}
                ),
                InputVariables(
                    input = FindDeliveriesInput(
                        userId, page = PageInput(page, "TEN")
                    )
                )
            )
        return graphqlClient.execute(request)
    }

    override fun findDeliveriesNotRatedByCustomer(id: String): ApiResponse<ElementsContainer<Delivery>?> {
        // Asks for page 0 with page size ONE, and reads Restriction values with
        // RestrictionDeserializer.
        val request =
            requestFactory.createOptional(
                Query(
                    name = "findDeliveriesNotRatedByCustomer",
                    fields = ElementsContainer.fields(Delivery.fields(requestFactory.baseUrl))
                ),
                TypedResponseParser<ElementsContainer<Delivery>?>(
                    object : TypeToken<ElementsContainer<Delivery>?>() {}
                ).apply { registerAdapter(Restriction::class.java, RestrictionDeserializer()) },
                InputVariables(
                    input = FindDeliveriesNotRatedByCustomerInput(
                        id, page = PageInput(0, "ONE")
                    )
                )
            )
        return graphqlClient.execute(request)
    }
}
