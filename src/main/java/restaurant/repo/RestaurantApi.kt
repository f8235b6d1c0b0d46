/*
 * Declares the remote calls for restaurants, categories, cart pricing, orders and deliveries. None
 * is a suspend function, so the caller picks the thread; the paging mediator runs
 * fetchDeliveriesPage on the IO dispatcher. Each call returns an ApiResponse whose data is
 * nullable, so a caller has to handle missing data as well as the status.
 */
package restaurant.repo

import app.net.ApiResponse
import com.calsalia.resto.db.Restaurant
import com.calsalia.resto.db.RestaurantDelivery
import com.calsalia.resto.repos.graphql.RestaurantCategory
import com.calsalia.resto.vo.AbortedRestaurantDelivery
import com.calsalia.resto.vo.PlaceRestaurantOrderResult
import com.calsalia.resto.vo.RestaurantCartItem
import com.calsalia.resto.vo.RestaurantCustomerCancellationReason
import com.calsalia.resto.vo.RestaurantDeliveryContainer
import com.calsalia.resto.vo.SimulateRestaurantOrderResult
import com.calsalia.resto.vo.UpdateRestaurantOrderPaymentResult
import com.calsalia.resto.vo.UserRestaurantDeliveriesContainer
import com.calsalia.wabi.shareddb.AddressInput
import com.calsalia.wabi.shareddb.Coordinates
import com.calsalia.wabi.shareddb.ElementsContainer

interface RestaurantApi {

    /**
     * The restaurant is looked up together with the caller's coordinates.
     */
    fun fetchRestaurant(restaurantId: String, coordinates: Coordinates): ApiResponse<Restaurant?>

    /**
     * Results come inside an ElementsContainer rather than a bare list.
     */
    fun searchRestaurants(coordinates: Coordinates): ApiResponse<ElementsContainer<Restaurant>?>

    fun fetchCategories(restaurantId: String): ApiResponse<List<RestaurantCategory>?>

    fun fetchCancellationReasons(): ApiResponse<List<RestaurantCustomerCancellationReason>?>
    /**
     * Prices the cart without placing it; customer and paymentMethod may be null.
     */
    fun simulateOrder(
        cartItems: List<RestaurantCartItem>,
        address: AddressInput,
        customer: String?,
        paymentMethod: String?,
        restaurantId: String
    ): ApiResponse<SimulateRestaurantOrderResult?>

    /**
     * Places the order. tip is a Float amount; soltefenUsername is optional.
     */
    fun placeOrder(
        address: AddressInput,
        customerId: String,
        cartItems: List<RestaurantCartItem>,
        orderHash: String,
        paymentMethod: String,
        restaurantId: String,
        soltefenUsername: String?,
        tip: Float
    ): ApiResponse<PlaceRestaurantOrderResult?>

    /**
     * Returns a container without taking a page cursor.
     */
    fun fetchDeliveries(customerId: String): ApiResponse<RestaurantDeliveryContainer?>
    /**
     * The paging mediator passes null for the first page and, on append, the scrollId it kept from
     * the previous response; a response without a scrollId ends paging there.
     */
    fun fetchDeliveriesPage(customerId: String, scrollId: String?): ApiResponse<RestaurantDeliveryContainer?>

    fun fetchUserDeliveries(customerId: String): ApiResponse<UserRestaurantDeliveriesContainer?>

    fun fetchDelivery(deliveryId: String): ApiResponse<RestaurantDelivery?>

    /**
     * Cancels the delivery with the customer's message and chosen reason key.
     */
    fun updateDeliveryStatus(
        deliveryId: String,
        customerId: String,
        message: String,
        reasonKey: String
    ): ApiResponse<RestaurantDelivery?>

    /**
     * Returns an AbortedRestaurantDelivery rather than the delivery itself.
     */
    fun abortDelivery(deliveryId: String): ApiResponse<AbortedRestaurantDelivery?>

    /**
     * amount is nullable, so a payment change can be sent with no amount.
     */
    fun updateOrderPayment(deliveryId: String, paymentMethod: String, amount: Float?): ApiResponse<UpdateRestaurantOrderPaymentResult?>
}
