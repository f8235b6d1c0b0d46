/*
 * Adapts RestaurantCartViewModel2 to CartState: most getters return the view model's LiveData as
 * is, lookups delegate to it, and setPromoCode writes the view model's promoCode, which feeds
 * simulatedOrderWithPromo. Property initializers run top to bottom, so loadingSources must stay
 * declared before the two simulated-order fields that register with it.
 */
package app.browse.observers

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.net.Result
import com.calsalia.resto.vo.RestaurantCartItem
import com.calsalia.resto.vo.SimulateRestaurantOrderResult
import app.observers.FormState

class CartStateImpl(private val cartViewModel: RestaurantCartViewModel2) :
    CartState {

    private val loadingSources = FormState()
    /**
     * True when the item map is empty, since RestaurantIdExtractor then yields null.
     */
    private val restaurantIdMissing =
        cartViewModel.cartRestaurantId.map(RestaurantIdNullCheck()::apply)
    private val simulatedOrder =
        cartViewModel.simulatedOrder.also { loadingSources.observeSource(it) }
    private val simulatedOrderWithPromo =
        cartViewModel.simulatedOrderWithPromo.also { loadingSources.observeSource(it) }
    /**
     * Read once at construction and never refreshed; null if the map had no value then.
     */
    private val restaurantId = cartViewModel.cartItems.value?.let(RestaurantCartViewModel2.RestaurantIdExtractor()::apply)
    private val cartItems: LiveData<Map<Int, RestaurantCartItem>> = cartViewModel.cartItems

    override fun setPromoCode(promoCode: String?) {
        cartViewModel.promoCode.value = promoCode
    }

    /**
     * Sums every entry of the product, since each modifier set has its own key; e.g. entries of 2
     * and 1 give 3, and an unset map gives 0.
     */
    override fun quantityOf(productId: String): Int {
        return cartItems.value?.values.orEmpty()
            .filter { it.productId == productId }.sumOf { it.quantity }
    }

    override fun cartItemAt(i: Int): RestaurantCartItem? = cartViewModel.findItem(i)

    override fun cartItemKey(productId: String): Int? = cartViewModel.cartItemKey(productId)

    override fun getRestaurantId(): String? = restaurantId

    override fun getCartItems(): LiveData<Map<Int, RestaurantCartItem>> = cartItems

    override fun isLoading(): LiveData<Boolean> = loadingSources.loadingState

    override fun getSimulatedOrder(): LiveData<Result<SimulateRestaurantOrderResult>> = simulatedOrder

    override fun getSimulatedOrderWithPromo(): LiveData<Result<SimulateRestaurantOrderResult>> =
        simulatedOrderWithPromo

    override fun isRestaurantMissing(): LiveData<Boolean> = restaurantIdMissing

    class RestaurantIdNullCheck() :
        Function<String?, Boolean> {
        override fun apply(input: String?): Boolean = input == null
    }
}
