/*
 * Read contract for a restaurant cart: LiveData streams for items, restaurant presence, loading
 * state and two order simulations, plus setPromoCode as its one write and synchronous lookups by
 * product id or item key.
 */
package app.browse.observers

import androidx.lifecycle.LiveData
import app.net.Result
import com.calsalia.resto.vo.RestaurantCartItem
import com.calsalia.resto.vo.SimulateRestaurantOrderResult

interface CartState {
    fun getRestaurantId(): String?
    fun isRestaurantMissing(): LiveData<Boolean>
    fun getCartItems(): LiveData<Map<Int, RestaurantCartItem>>
    fun getSimulatedOrder(): LiveData<Result<SimulateRestaurantOrderResult>>
    fun isLoading(): LiveData<Boolean>
    fun setPromoCode(promoCode: String?)
    fun quantityOf(productId: String): Int
    fun cartItemKey(productId: String): Int?
    fun cartItemAt(i: Int): RestaurantCartItem?
    fun getSimulatedOrderWithPromo(): LiveData<Result<SimulateRestaurantOrderResult>>
}
