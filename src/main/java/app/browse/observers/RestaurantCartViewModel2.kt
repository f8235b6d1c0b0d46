/*
 * Holds one restaurant cart as a map keyed by a hash of product id and modifiers, and turns it
 * into order simulations. addItem and removeItem assign a whole new map so observers of cartItems
 * are notified; addItem also logs analytics. The cart MediatorLiveData merges restaurant id,
 * items, address and customer data, and two switchMap chains call OrderSimulator for each new
 * cart, the second also pairing it with the promo code. Initializers run in declaration order, so
 * cart must be assigned before simulatedOrder and simulatedOrderWithPromo read it.
 */
package app.browse.observers

import android.os.Bundle
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import analytics.events.BaseEvent
import analytics.events.EventFactory
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import app.browse.flow.LocationRepository
import app.net.Result
import app.restriction.CustomerLiveData
import app.ui.ChangeObserver
import app.ui.LiveDataRouter
import app.ui.ObserverDispatcher
import app.ui.ViewModelObserver2
import com.google.gson.Gson
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress
import com.calsalia.resto.vo.ItemStatus
import com.calsalia.resto.vo.RestaurantCart
import com.calsalia.resto.vo.RestaurantCartItem
import com.calsalia.resto.vo.RestaurantShoppingCart
import com.calsalia.resto.vo.SimulateRestaurantOrderResult
import com.calsalia.resto.vo.getHashCode
import com.calsalia.wabi.shareddb.AddressInput
import livedata.LiveDataCombiner
import restaurant.repo.OrderSimulator
import results.ResultUnwrapper

class RestaurantCartViewModel2(
    locationRepository: LocationRepository,
    val orderSimulator: OrderSimulator,
    val cartRepository: CustomerLiveData,
    val eventTracker: AnalyticsTracker
) {

    var selectedAddress: SelectedAddress? = null

    val addressFlow = locationRepository.getLocationFlow()
    val restaurantIdSource = MutableLiveData<String>()
    val cartItems = MutableLiveData<Map<Int, RestaurantCartItem>>()
    val cartRestaurantId: LiveData<String?>
    val promoCode = MutableLiveData<String>()

    init {
        // Emits the cart's single restaurant id, or null for an empty map; items from two
        // restaurants make RestaurantIdExtractor throw.
        cartRestaurantId = cartItems.map(RestaurantIdExtractor()::apply)
    }

    val cart: MediatorLiveData<RestaurantCart?>
    init {
        cart = MediatorLiveData()
        // Each source has its own observer built with the mediator and this view model; sources,
        // including the collected address flow, are observed only while cart is active.
        cart.addSource(restaurantIdSource, ObserverDispatcher(cart, this, 5))
        cart.addSource(cartItems, ViewModelObserver2(cart, this, 2))
        cart.addSource(addressFlow.asLiveData(), ChangeObserver(this, cart, 6))
        cart.addSource(cartRepository, LiveDataRouter(cart, this, 3))
    }

    /**
     * A null cart switches to a value-less MutableLiveData, so observers keep their last result
     * instead of receiving a new one.
     */
    val simulatedOrder: LiveData<Result<SimulateRestaurantOrderResult>> =
        cart.switchMap { c -> c?.let { orderSimulator.simulateOrder(it, "") } ?: MutableLiveData() }

    val simulatedOrderWithPromo: LiveData<Result<SimulateRestaurantOrderResult>> =
        LiveDataCombiner.combine(cart, promoCode, CartPairCombiner.instance)
            .switchMap { pair ->
                val c: RestaurantCart? = pair.first
                val promoCode: String? = pair.second
                // A null promo code is sent as an empty string, and a null cart again yields a
                // value-less LiveData.
                c?.let { orderSimulator.simulateOrder(it, promoCode.orEmpty()) } ?: MutableLiveData()
            }

    fun addItem(
        restaurantId: String,
        productId: String,
        modifiers: Map<String, Int>,
        quantity: Int,
        asaBenefit: Boolean,
        price: Double?,
        currency: String?,
        productWithDiscount: Boolean?,
        chainId: String?,
        chainName: String?
    ) {
        val id = cartItemKey(modifiers, productId)
        val item = cartItems.value?.get(id)
        // E.g. an entry holding 2 plus quantity 1 gives 3; with no entry the new quantity is just
        // quantity.
        val newQuantity = item?.quantity?.plus(quantity) ?: quantity
        // An existing entry keeps its own restaurantId and modifiers and only gets the new
        // quantity.
        val newItem = item?.copy(quantity = newQuantity) ?: RestaurantCartItem(
            restaurantId = restaurantId,
            productId = productId,
            quantity = quantity,
            modifiers = modifiers
        )
        if (asaBenefit) {
            // The branch follows the resulting quantity, not whether the entry is new: adding 1 to
            // an empty key takes the first-add events, while adding 2 to an empty key, or 1 to an
            // existing 1, takes the add-units events.
            val event = if (newQuantity == 1) {
                val fbParams = Bundle()
                fbParams.putString(
                    "fb_content_id",
                    Gson().toJson(listOf(EventFactory.FBContent(productId, newQuantity)))
                )
                fbParams.putString("fb_content_type", "product")
                fbParams.putString("module", "restaurants")
                val fbEvent = BaseEvent("fb_mobile_add_to_cart", fbParams, null)
                val restaurantParams = Bundle().apply {
                    putString("product_id", productId)
                    putString("restaurant_id", restaurantId)
                }
                if (chainId != null) {
                    restaurantParams.putString("chain_id", chainId)
                }
                if (chainName != null) {
                    restaurantParams.putString("chain_name", chainName)
                }
                val restaurantEvent = BaseEvent("AddToCartRestaurant", restaurantParams, null)
                val afParams = Bundle().apply { putString("af_content_id", productId) }
                val afEvent = BaseEvent("AddToCartRestaurant", afParams, null)
                val gaParams = Bundle().apply { putString("item_id", productId) }
                if (productWithDiscount != null) {
                    gaParams.putBoolean("product_with_discount", productWithDiscount)
                }
                val gaEvent = BaseEvent("add_to_cart", gaParams, null)
                val segmentParams = Bundle().apply {
                    putString("product_id", productId)
                    putString("module", "restaurants")
                }
                if (currency != null) {
                    segmentParams.putString("currency", currency)
                }
                if (price != null) {
                    segmentParams.putDouble("price", price)
                }
                if (productWithDiscount != null) {
                    segmentParams.putBoolean("product_with_discount", productWithDiscount)
                }
                if (chainId != null) {
                    segmentParams.putString("chain_id", chainId)
                }
                if (chainName != null) {
                    segmentParams.putString("chain_name", chainName)
                }
                val segmentEvent = BaseEvent("AddToCart", segmentParams, null)
                // Five BaseEvents bundled so logEvent runs once.
                AnalyticsEvent(gaEvent, fbEvent, restaurantEvent, afEvent, segmentEvent)
            } else {
                // Same bundle shapes as the first-add branch, but without the optional chain,
                // price, currency and discount fields.
                val fbParams = Bundle()
                fbParams.putString(
                    "fb_content_id",
                    Gson().toJson(listOf(EventFactory.FBContent(productId, newQuantity)))
                )
                fbParams.putString("fb_content_type", "product")
                fbParams.putString("module", "restaurants")
                val fbEvent = BaseEvent("AddUnits", fbParams, null)
                val restaurantParams = Bundle().apply {
                    putString("product_id", productId)
                    putString("restaurant_id", restaurantId)
                }
                val restaurantEvent = BaseEvent("AddUnitsRestaurant", restaurantParams, null)
                val afParams = Bundle().apply { putString("af_content_type", restaurantId) }
                val afEvent = BaseEvent("AddToCartRestaurant", afParams, null)
                val gaParams = Bundle().apply { putString("item_id", productId) }
                val gaEvent = BaseEvent("add_to_cart", gaParams, null)
                val segmentParams = Bundle().apply {
                    putString("product_id", productId)
                    putString("module", "restaurants")
                }
                val segmentEvent = BaseEvent("AddUnits", segmentParams, null)
                AnalyticsEvent(gaEvent, fbEvent, restaurantEvent, afEvent, segmentEvent)
            }
            eventTracker.logEvent(event)
        }
        // Assigning a new map notifies observers; LiveData requires this assignment on the main
        // thread.
        cartItems.value = cartItems.value.orEmpty() + mapOf(id to newItem)
    }

    /**
     * E.g. product id "a" (hash 97) with no modifiers (empty map hash 0) gives 97 * 31 + 0 = 3007;
     * Int overflow wraps.
     */
    private fun cartItemKey(modifiers: Map<String, Int>, productId: String): Int {
        return productId.hashCode() * 31 + modifiers.hashCode()
    }

    /**
     * Finds a cart key for productId that the latest simulated order does not account for.
     * Simulated items become keys via getHashCode, covering plain order items and those inside
     * ItemWithCaveats; other statuses map to null and drop out, and with no simulated cart data
     * every cart key stays eligible. Returns null when no eligible entry has the product.
     */
    fun cartItemKey(productId: String): Int? {
        val keys: List<Int> = cartItems.value?.keys?.toList().orEmpty()
        val itemsWithModifiers = (simulatedOrder.value?.let { u ->
            ResultUnwrapper.dataOrNull(u)
        } as? RestaurantShoppingCart)
            ?.items
            ?.map { statusItem ->
                when (statusItem) {
                    is ItemStatus.RestaurantOrderItem -> statusItem
                    is ItemStatus.ItemWithCaveats -> statusItem.item
                    else -> null
                }
            }
            ?.map { it?.let { orderItem -> orderItem.getHashCode() } }
            .orEmpty()
        val filteredKeys = itemsWithModifiers.filterNotNull()
            .filter { cartItems.value?.containsKey(it) == true }
        // keys already matched by the simulated order are skipped
        return (keys - filteredKeys)
            .map { key ->
                cartItems.value
                    ?.filter { it.key == key && it.value.productId == productId }
                    ?.values
                    ?.firstOrNull()
            }
            .firstOrNull { it != null }
            ?.let {
                // Recomputed from the entry's own fields, so it equals the map key for entries
                // stored by addItem.
                cartItemKey(it.modifiers, it.productId)
            }
    }

    fun buildCart(
        cartItems: List<RestaurantCartItem>,
        addressFlow: AddressInput?,
        restaurantId: String?
    ): RestaurantCart? {
        // Needs at least one item and an address; the second argument is the first item's
        // restaurantId, the fourth the passed restaurantId, which may be null.
        return if (cartItems.isNotEmpty() && addressFlow != null) {
            RestaurantCart(
                cartItems, cartItems.first().restaurantId, addressFlow, restaurantId
            )
        } else
            null
    }

    fun removeItem(productId: String, modifiers: Map<String, Int>, eventNeeded: Boolean) {
        // Prefers an entry the simulation does not account for, falling back to the hash of the
        // given modifiers.
        val id = cartItemKey(productId) ?: cartItemKey(modifiers, productId)
        if (eventNeeded) {
            // Looked up before the removal below so the event still has the item; nothing is
            // logged for an absent key.
            cartItems.value?.get(id)?.let {
                eventTracker.logEvent(
                    EventFactory.cartRemovalEvent(0, it.productId, it.restaurantId)
                )
            }
        }
        // Drops the whole entry whatever its quantity; an unset map stays null.
        cartItems.value = cartItems.value?.minus(id)
    }

    class RestaurantIdExtractor() : Function<Map<Int, RestaurantCartItem>, String?> {
        override fun apply(input: Map<Int, RestaurantCartItem>): String? {
            // E.g. items from r1 and r1 give one distinct entry and pass, r1 and r2 give two and
            // throw; an empty map returns null.
            val restaurantMultiples = input.values.distinctBy { it.restaurantId }
            if (restaurantMultiples.size > 1) {
                throw RuntimeException("Multiple Restaurants")
            }
            return input.values.firstOrNull()?.restaurantId
        }
    }

    class CartPairCombiner :
        (RestaurantCart?, String?) -> Pair<RestaurantCart?, String?> {
        override fun invoke(p1: RestaurantCart?, p2: String?) = Pair(p1, p2)

        companion object {
            val instance = CartPairCombiner()
        }
    }

    /**
     * Direct lookup by map key; null when the map is unset or lacks the key.
     */
    fun findItem(i: Int): RestaurantCartItem? = cartItems.value?.get(i)
}
