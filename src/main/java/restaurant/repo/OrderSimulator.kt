/*
 * Declares the restaurant operations a repository offers to the UI layer: finding restaurants and
 * products, simulating and placing orders, and reading or changing deliveries. Every method
 * returns LiveData of a Result except observeDeliveryMini, which pages raw rows, and simulate,
 * which returns nothing. Observers therefore get status-tagged values rather than bare data or
 * exceptions.
 */
package restaurant.repo

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.calsalia.resto.db.Restaurant
import com.calsalia.resto.db.RestaurantDelivery
import com.calsalia.resto.db.RestaurantDeliveryMini
import com.calsalia.resto.db.RestaurantProduct
import com.calsalia.resto.vo.AbortedRestaurantDelivery
import com.calsalia.resto.vo.ActiveRestaurantDelivery
import com.calsalia.resto.vo.PlaceRestaurantOrderResult
import com.calsalia.resto.vo.RestaurantCart
import com.calsalia.resto.vo.RestaurantCustomerCancellationReason
import com.calsalia.resto.vo.SimulateRestaurantOrderResult
import com.calsalia.resto.vo.UpdateRestaurantOrderPaymentResult
import com.calsalia.resto.vo.UserRestaurantDeliveriesContainer
import com.calsalia.wabi.shareddb.Coordinates
import app.net.Result

interface OrderSimulator {
    fun loadRestaurants(
        coordinates: Coordinates
    ): LiveData<Result<List<Restaurant>>>

    fun getProducts(
        restaurantId: String
    ): LiveData<Result<List<RestaurantProduct>>>

    fun getProduct(
        restaurantId: String,
        productId: String,
        refresh: Boolean
    ): LiveData<Result<RestaurantProduct>>

    /**
     * refresh defaults to true here but has no default in getProduct, so every getProduct caller
     * must choose it.
     */
    fun getRestaurant(
        restaurantId: String,
        coordinates: Coordinates,
        refresh: Boolean = true
    ): LiveData<Result<Restaurant>>

    fun simulateOrder(
        restaurantCart: RestaurantCart,
        restaurantId: String
    ): LiveData<Result<SimulateRestaurantOrderResult>>

    /**
     * deliveryId may be null and tip is required here, whereas updateOrderPayment takes the tip as
     * nullable.
     */
    fun placeOrder(
        restaurantCart: RestaurantCart,
        restaurantId: String,
        addressId: String,
        paymentId: String,
        deliveryId: String?,
        tip: Float
    ): LiveData<Result<PlaceRestaurantOrderResult>>

    fun getUserDeliveries(userId: String): LiveData<Result<UserRestaurantDeliveriesContainer>>

    fun getActiveDeliveries(userId: String): LiveData<Result<List<ActiveRestaurantDelivery>>>

    fun getDelivery(deliveryId: String): LiveData<Result<RestaurantDelivery>>

    /**
     * The field to change is named by a plain string and given a string value, so this signature
     * checks neither the field name nor the value's type.
     */
    fun updateDelivery(
        deliveryId: String,
        userId: String,
        field: String,
        value: String
    ): LiveData<Result<RestaurantDelivery>>

    /**
     * Pages of the customer's deliveries, rather than a Result, unlike the other methods.
     */
    fun observeDeliveryMini(customerId: String): LiveData<PagingData<RestaurantDeliveryMini>>

    fun getCancellationReasons(): LiveData<Result<List<RestaurantCustomerCancellationReason>>>

    fun updateOrderPayment(
        deliveryId: String,
        userId: String,
        tip: Float?
    ): LiveData<Result<UpdateRestaurantOrderPaymentResult>>

    /**
     * Fetches the delivery and stores it, blocking; returns nothing, so callers get no LiveData.
     */
    fun simulate(deliveryId: String)

    /**
     * The Boolean sits inside a Result, so a failed or unauthorized check can be told apart from a
     * plain false answer.
     */
    fun checkDeliveryActive(deliveryId: String): LiveData<Result<Boolean>>
    fun observeAbortedDelivery(deliveryId: String): LiveData<Result<AbortedRestaurantDelivery>>
}
