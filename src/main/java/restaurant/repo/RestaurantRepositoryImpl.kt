/*
 * Each method builds a GraphQL Query from an operation name and a field selection, creates a
 * TypedResponseParser for the expected result type, and has queryFactory turn both, with any input
 * variables, into a request. The request then runs on one of the two clients, and its ApiResponse
 * is returned as is. The four mutations that place, pay, cancel or abort use createSingle, and
 * every other call uses createOptional. Most field selections come from the types' fields(baseUrl)
 * helpers, while two calls write theirs inline. The repository keeps no state between calls, so
 * each call builds its own parser.
 */
package restaurant.repo

import app.net.ApiResponse
import app.net.AuthenticatedClient
import app.net.InputVariables
import app.net.Query
import app.net.QueryFactory
import app.net.RequestExecutor
import app.net.TypedResponseParser
import com.google.gson.reflect.TypeToken
import com.calsalia.networking.GraphQLTypeNameDeserializer
import com.calsalia.resto.db.Restaurant
import com.calsalia.resto.db.RestaurantDelivery
import com.calsalia.resto.db.RestaurantDiscount
import com.calsalia.resto.repos.graphql.AbortRestaurantDeliveryInput
import com.calsalia.resto.repos.graphql.CancelRestaurantDeliveryInput
import com.calsalia.resto.repos.graphql.FindActiveCustomerRestaurantDeliveriesInput
import com.calsalia.resto.repos.graphql.FindCustomerRestaurantDeliveriesInput
import com.calsalia.resto.repos.graphql.FindRestaurantCategoriesInput
import com.calsalia.resto.repos.graphql.FindRestaurantDeliveryByIdInput
import com.calsalia.resto.repos.graphql.FindRestaurantInput
import com.calsalia.resto.repos.graphql.FindRestaurantsInput
import com.calsalia.resto.repos.graphql.PageInput
import com.calsalia.resto.repos.graphql.PlaceRestaurantOrderInput
import com.calsalia.resto.repos.graphql.RestaurantCategory
import com.calsalia.resto.repos.graphql.RestaurantOrderItemInput
import com.calsalia.resto.repos.graphql.RestaurantOrderModifierInput
import com.calsalia.resto.repos.graphql.SimulateRestaurantOrderInput
import com.calsalia.resto.repos.graphql.UpdateRestaurantOrderPaymentInput
import com.calsalia.resto.util.RestaurantDiscountDeserializer
import com.calsalia.resto.util.RestaurantOrderValidationDeserializer
import com.calsalia.resto.vo.AbortedRestaurantDelivery
import com.calsalia.resto.vo.ItemStatus
import com.calsalia.resto.vo.PlaceRestaurantOrderResult
import com.calsalia.resto.vo.RestaurantCartItem
import com.calsalia.resto.vo.RestaurantCustomerCancellationReason
import com.calsalia.resto.vo.RestaurantDeliveryContainer
import com.calsalia.resto.vo.RestaurantOrderValidation
import com.calsalia.resto.vo.RestaurantOrderWarning
import com.calsalia.resto.vo.SimulateRestaurantOrderResult
import com.calsalia.resto.vo.UpdateRestaurantOrderPaymentResult
import com.calsalia.resto.vo.UserRestaurantDeliveriesContainer
import com.calsalia.wabi.shareddb.AddressInput
import com.calsalia.wabi.shareddb.Coordinates
import com.calsalia.wabi.shareddb.ElementsContainer

/**
 * Builds GraphQL requests for restaurant data. Reads go through apiClient and writes or
 * customer-specific queries through graphQlClient, except simulateOrder, which picks its client by
 * whether a customer is given.
 */
class RestaurantRepositoryImpl(
    private val apiClient: RequestExecutor,
    private val graphQlClient: AuthenticatedClient<*>,
    private val queryFactory: QueryFactory,
) : RestaurantApi {

    /**
     * Searches restaurants around the given coordinates; the PageInput is always built with its
     * defaults, so the caller cannot choose a page.
     */
    override fun searchRestaurants(location: Coordinates): ApiResponse<ElementsContainer<Restaurant>?> {
        val query = Query("findRestaurants", ElementsContainer.fields(
            Restaurant.fields(queryFactory.baseUrl)
        ))
        // The anonymous TypeToken subclass keeps the full generic type
        // ElementsContainer<Restaurant> at run time, which a plain class reference would lose to
        // erasure.
        val parser = TypedResponseParser(object : TypeToken<ElementsContainer<Restaurant>?>() {})
        // Discounts nested in each restaurant need their own deserializer; fetchRestaurant
        // registers the same one for the same Restaurant fields.
        parser.registerAdapter(RestaurantDiscount::class.java, RestaurantDiscountDeserializer())
        val graphqlReq = queryFactory.createOptional(query, parser, InputVariables(FindRestaurantsInput(location, PageInput())))
        return apiClient.execute(graphqlReq)
    }

    /**
     * Fetches one restaurant by id through the unauthenticated client, sending the location along
     * with the id.
     */
    override fun fetchRestaurant(
        id: String,
        location: Coordinates
    ): ApiResponse<Restaurant?> {
        val query = Query("findRestaurant", Restaurant.fields(queryFactory.baseUrl))
        val parser = TypedResponseParser(object : TypeToken<Restaurant?>() {})
        parser.registerAdapter(RestaurantDiscount::class.java, RestaurantDiscountDeserializer())
        val graphqlReq = queryFactory.createOptional(query, parser, InputVariables(
            FindRestaurantInput(id, location)))
        return apiClient.execute(graphqlReq)
    }

    /**
     * Categories need no custom adapter, so the parser is used as created.
     */
    override fun fetchCategories(restaurantId: String): ApiResponse<List<RestaurantCategory>?> {
        val query = Query("findRestaurantCategories", RestaurantCategory.fields(queryFactory.baseUrl))
        val parser = TypedResponseParser(object : TypeToken<List<RestaurantCategory>?>() {})
        val graphqlReq = queryFactory.createOptional(query, parser, InputVariables(FindRestaurantCategoriesInput(restaurantId)))
        return apiClient.execute(graphqlReq)
    }

    /**
     * Customer and paymentType may be null, and both are passed into the input as given;
     * restaurant and address are required.
     */
    override fun simulateOrder(
        items: List<RestaurantCartItem>,
        address: AddressInput,
        customer: String?,
        paymentType: String?,
        restaurant: String
    ): ApiResponse<SimulateRestaurantOrderResult?> {
        val parser = TypedResponseParser(object : TypeToken<SimulateRestaurantOrderResult?>() {})

        val query = Query("simulateRestaurantOrder", SimulateRestaurantOrderResult.fields(queryFactory.baseUrl))
        // ItemStatus and RestaurantOrderWarning both use GraphQLTypeNameDeserializer with their
        // own class, and validations use a dedicated deserializer; a new nested type in the result
        // would need an adapter here too.
        parser.registerAdapter(ItemStatus::class.java, GraphQLTypeNameDeserializer(ItemStatus::class.java))
        parser.registerAdapter(RestaurantOrderWarning::class.java, GraphQLTypeNameDeserializer(RestaurantOrderWarning::class.java))
        parser.registerAdapter(RestaurantOrderValidation::class.java, RestaurantOrderValidationDeserializer())

        // Each cart item becomes one input, and each entry of its modifiers map becomes one
        // modifier input built from the key and then the value, so an item with two modifier
        // entries sends two modifier inputs; placeOrder repeats this mapping.
        val inputItems = items.map { item ->
            RestaurantOrderItemInput(
                item.productId,
                item.modifiers.map { entry -> RestaurantOrderModifierInput(entry.key, entry.value) },
                item.quantity)
        }
        val input = SimulateRestaurantOrderInput(inputItems, address, customer, paymentType, restaurant)
        val graphqlReq = queryFactory.createOptional(query, parser, InputVariables(input))
        // A simulation for a customer goes through the authenticated client
        val hasCustomer = customer != null && !customer.isBlank()
        // A customer made only of spaces counts as no customer, just as null does, so that
        // simulation goes through apiClient.
        return if (hasCustomer) graphQlClient.execute(graphqlReq) else apiClient.execute(graphqlReq)
    }

    /**
     * Placing an order always goes through the authenticated client; customerId, orderHash and
     * paymentType are required, and promoCode may be null.
     */
    override fun placeOrder(
        address: AddressInput,
        customerId: String,
        items: List<RestaurantCartItem>,
        orderHash: String,
        paymentType: String,
        restaurant: String, promoCode: String?, tip: Float): ApiResponse<PlaceRestaurantOrderResult?> {
        val query = Query("placeRestaurantOrder", PlaceRestaurantOrderResult.fields(queryFactory.baseUrl))

        val parser = TypedResponseParser(object : TypeToken<PlaceRestaurantOrderResult?>() {})
        // Same item and modifier mapping as in simulateOrder; if the input shape changes, both
        // places need to change together.
        val inputItems = items.map { item ->
            RestaurantOrderItemInput(
                item.productId,
                item.modifiers.map { entry -> RestaurantOrderModifierInput(entry.key, entry.value) },
                item.quantity)
        }

        // A zero tip is sent as no tip at all
        val tipVal = tip.takeUnless { it == 0F }
        // Because takeUnless returns null only when the tip equals 0F, a tip of 2.5F is sent as
        // 2.5, while 0F is left out as null.
        val request = queryFactory.createSingle(query, parser, InputVariables(
            PlaceRestaurantOrderInput(
                address, customerId, inputItems, orderHash, paymentType, restaurant, promoCode, tipVal)))
        return graphQlClient.execute(request)
    }

    /**
     * Looks up one delivery through the authenticated client, wrapping restaurantId in
     * FindRestaurantDeliveryByIdInput as it stands.
     */
    override fun fetchDelivery(restaurantId: String): ApiResponse<RestaurantDelivery?> {
        val query = Query("findRestaurantDeliveryById", RestaurantDelivery.fields(queryFactory.baseUrl))
        val parser = TypedResponseParser(object : TypeToken<RestaurantDelivery?>() {})
        val graphqlReq = queryFactory.createOptional(query, parser, InputVariables(FindRestaurantDeliveryByIdInput(restaurantId)))
        return graphQlClient.execute(graphqlReq)
    }

    /**
     * Unlike placeOrder, the tip here is passed on unchanged, so 0F is sent as zero, and only a
     * null tip is left out.
     */
    override fun updateOrderPayment(deliveryId: String, paymentMethod: String, tip: Float?): ApiResponse<UpdateRestaurantOrderPaymentResult?> {
        val query = Query("updateRestaurantOrderPayment", UpdateRestaurantOrderPaymentResult.fields(queryFactory.baseUrl))
        val parser = TypedResponseParser(object : TypeToken<UpdateRestaurantOrderPaymentResult?>() {})
        val graphqlReq = queryFactory.createSingle(query, parser, InputVariables(UpdateRestaurantOrderPaymentInput(deliveryId, paymentMethod, tip)))
        return graphQlClient.execute(graphqlReq)
    }

    /**
     * The inline selection asks only for the ids of the deliveries, and the page cursor is always
     * null; fetchDeliveriesPage runs the same operation with the full delivery fields.
     */
    override fun fetchUserDeliveries(userId: String): ApiResponse<UserRestaurantDeliveriesContainer?> {
        val query = Query("findCustomerRestaurantDeliveries", "{deliveries{id}}")
        val parser = TypedResponseParser(object : TypeToken<UserRestaurantDeliveriesContainer?>() {})
        val graphqlReq = queryFactory.createOptional(query, parser, InputVariables(FindCustomerRestaurantDeliveriesInput(userId, null)))
        return graphQlClient.execute(graphqlReq)
    }

    /**
     * The query takes no inputs, so the two-argument createOptional overload is used without
     * InputVariables.
     */
    override fun fetchCancellationReasons(): ApiResponse<List<RestaurantCustomerCancellationReason>?> {
        val query = Query("restaurantCustomerCancellationReasons", RestaurantCustomerCancellationReason.fields(queryFactory.baseUrl))
        val parser = TypedResponseParser(object : TypeToken<List<RestaurantCustomerCancellationReason>?>() {})
        val graphqlReq = queryFactory.createOptional(query, parser)
        return graphQlClient.execute(graphqlReq)
    }

    /**
     * Despite the method name, this sends the cancelRestaurantDelivery mutation, carrying the
     * customer, message and reasonKey, and reads back the full delivery fields.
     */
    override fun updateDeliveryStatus(
        deliveryId: String,
        customerId: String,
        message: String,
        reasonKey: String
    ): ApiResponse<RestaurantDelivery?> {
        val query = Query("cancelRestaurantDelivery", RestaurantDelivery.fields(queryFactory.baseUrl))
        val parser = TypedResponseParser(object : TypeToken<RestaurantDelivery?>() {})
        val graphqlReq = queryFactory.createSingle(query, parser, InputVariables(
            CancelRestaurantDeliveryInput(deliveryId, customerId, message, reasonKey)))
        return graphQlClient.execute(graphqlReq)
    }

    /**
     * Returns the customer's deliveries from the active-deliveries query through the authenticated
     * client.
     */
    override fun fetchDeliveries(customerId: String): ApiResponse<RestaurantDeliveryContainer?> {
        val query = Query("findActiveCustomerRestaurantDeliveries", RestaurantDeliveryContainer.fields(queryFactory.baseUrl))
        val parser = TypedResponseParser(object : TypeToken<RestaurantDeliveryContainer?>() {})
        val graphqlReq = queryFactory.createOptional(query, parser, InputVariables(FindActiveCustomerRestaurantDeliveriesInput(customerId)))
        return graphQlClient.execute(graphqlReq)
    }

    /**
     * The cursor is passed as is, and null is allowed; callers pass the cursor from a previous
     * response to move on, while the parser and fields stay the same as in fetchDeliveries.
     */
    override fun fetchDeliveriesPage(
        userId: String,
        pageCursor: String?
    ): ApiResponse<RestaurantDeliveryContainer?> {
        val query = Query("findCustomerRestaurantDeliveries", RestaurantDeliveryContainer.fields(queryFactory.baseUrl))
        val parser = TypedResponseParser(object : TypeToken<RestaurantDeliveryContainer?>() {})
        val graphqlReq = queryFactory.createOptional(query, parser, InputVariables(FindCustomerRestaurantDeliveriesInput(userId, pageCursor)))
        return graphQlClient.execute(graphqlReq)
    }

    /**
     * The abort mutation selects only id and status inline, which matches the small
     * AbortedRestaurantDelivery type the parser expects.
     */
    override fun abortDelivery(deliveryId: String): ApiResponse<AbortedRestaurantDelivery?> {
        val query = Query("abortRestaurantDelivery", "{id, status}")
        val parser = TypedResponseParser(object : TypeToken<AbortedRestaurantDelivery?>() {})
        val graphqlReq = queryFactory.createSingle(query, parser, InputVariables(AbortRestaurantDeliveryInput(deliveryId)))
        return graphQlClient.execute(graphqlReq)
    }
}
