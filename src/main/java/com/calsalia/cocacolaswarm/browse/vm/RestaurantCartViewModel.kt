/*
 * Builds the state of a restaurant shopping cart screen from LiveData sources. A restaurant id set
 * on restaurantIdInput is paired with the device location to load the restaurant. That restaurant
 * is combined with the simulated order from getSimulatedOrder to derive minimum-purchase and
 * no-rider warnings, the cart rows, cart availability and the discount state. Cart reads and
 * writes are forwarded to the injected CartActions and CartState through Kotlin delegation. Most
 * derived values recompute whenever any one of their sources emits, reading the other sources'
 * current values.
 */
package com.calsalia.cocacolaswarm.browse.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import androidx.core.os.bundleOf
import app.browse.observers.CartActions
import app.browse.observers.CartState
import app.browse.observers.RestaurantCartViewModel2
import com.calsalia.cocacolaswarm.buy.vo.NoRiderAvailable
import com.calsalia.cocacolaswarm.buy.vo.RestaurantCartItemContainer
import com.calsalia.cocacolaswarm.buy.vo.RestaurantMinimumNotReached
import com.calsalia.resto.db.Restaurant
import com.calsalia.resto.db.RestaurantDiscount
import com.calsalia.resto.vo.ItemStatus
import com.calsalia.resto.vo.RestaurantOrderValidation
import com.calsalia.resto.vo.RestaurantOrderWarning
import com.calsalia.resto.vo.RestaurantShoppingCart
import com.calsalia.resto.vo.SimulateRestaurantOrderResult
import app.observers.FormState
import livedata.combineWith
import app.browse.flow.LocationRepository
import app.net.Result
import restaurant.repo.OrderSimulator
import results.unwrap
import app.restriction.CustomerLiveData
import app.restriction.SessionCredentialsRefresher
import app.auth.session.RestaurantRepository

/**
 * getSimulatedOrder is not declared in this class, so it comes through the inherited or delegated
 * members; every derived value below reads that one shared simulated-order LiveData.
 */
class RestaurantCartViewModel(
    val repository: OrderSimulator,
    val restaurantCartHelper: RestaurantCartViewModel2,
    cartWriter: CartActions,
    cartReader: CartState,
    customerLiveData: CustomerLiveData,
    val wabiWSManager: SessionCredentialsRefresher,
    locationRepository: LocationRepository,
    solteFenTokenStorage: RestaurantRepository,
    analyticsHelper: AnalyticsTracker,
) : ViewModel(), CartActions by cartWriter, CartState by cartReader {
    /**
     * restaurantByLocation is registered here, and its loadingState supplies the refreshing flag
     * that cartSummary passes to item rows.
     */
    val observedSources = FormState()

    val restaurantIdInput = MutableLiveData<String>()

    val locationLiveData =
        locationRepository.getLocationFlow().asLiveData()

    val addressPair = restaurantIdInput.combineWith(locationLiveData) { id, address ->
        Pair(id, address?.location)
    }

    /**
     * With no coordinates, an empty MutableLiveData that never emits is returned, so the
     * restaurant stays unset rather than failing until a location arrives; switchMap drops the
     * previous lookup whenever the id or location changes.
     */
    val restaurantByLocation = addressPair.switchMap { (id, coordinates) ->
        coordinates?.let { repository.getRestaurant(id, it) }
            ?: MutableLiveData<Result<Restaurant>>()
    }.also { observedSources.observeSource(it) }

    val payTokenLiveData = solteFenTokenStorage.loggedIn.asLiveData()

    /**
     * distinctUntilChanged suppresses an emission when the new Pair equals the previous one.
     */
    val restaurantAndFlag = restaurantByLocation.combineWith(
        payTokenLiveData
    ) { restaurant, payToken ->
        Pair(restaurant, payToken)
    }.distinctUntilChanged()

    /**
     * Two sources are needed because the warning depends on both the restaurant and the order;
     * each callback reads the other's current value. If an order reports a missing minimum before
     * the restaurant loads, the result is null, and it is recomputed with the stored order once
     * the restaurant emits.
     */
    val minimumNotReached = MediatorLiveData<RestaurantMinimumNotReached?>().apply {
        addSource(restaurantByLocation) { value = it.buildMinimumNotReached(getSimulatedOrder().value) }
        addSource(getSimulatedOrder()) { value = restaurantByLocation.value.buildMinimumNotReached(it) }
    }.distinctUntilChanged()

    /**
     * Only the first NoRiderAvailableError is used; the result is null unless the order is a
     * RestaurantShoppingCart and the restaurant unwraps to a value.
     */
    val noRiderAvailable = restaurantByLocation.combineWith(
        getSimulatedOrder()
    ) { restaurant, cartResult ->
        val cart = cartResult?.unwrap()
        if (cart is RestaurantShoppingCart) {
            val riderNotFoundError =
                cart.validations.filterIsInstance<RestaurantOrderValidation.NoRiderAvailableError>()
                    .firstOrNull()
            val restaurantValue = restaurant?.unwrap()
            if (riderNotFoundError != null && restaurantValue != null) {
                NoRiderAvailable(restaurantValue.id, restaurantValue.name, riderNotFoundError.message)
            } else null
        } else null
    }.distinctUntilChanged()

    /**
     * Rows are rebuilt when the loading state changes so each item can show it is refreshing; a
     * null loading state counts as not refreshing.
     */
    val cartSummary =
        MediatorLiveData<List<RestaurantCartItemContainer?>>().apply {
            addSource(observedSources.loadingState) {
                value = (getSimulatedOrder().value?.unwrap() as? RestaurantShoppingCart)
                    .buildCartItems(it == true)
            }
            addSource(getSimulatedOrder()) {
                value = (it?.unwrap() as? RestaurantShoppingCart)
                    .buildCartItems(observedSources.loadingState.value == true)
            }
        }

    /**
     * For each customer emission the active deliveries are fetched again; a null result or an
     * unwrapped null both give false.
     */
    val hasRestaurants = customerLiveData.switchMap {
        repository.getActiveDeliveries(it.customerId)
    }.map {
        (it?.unwrap() ?: emptyList()).isNotEmpty()
    }

    /**
     * True only when the restaurant is loaded and the simulated order is a RestaurantShoppingCart;
     * any other order result gives false.
     */
    val isCartAvailable = MediatorLiveData<Boolean>().apply {
        addSource(restaurantByLocation) {
            value = it?.unwrap() != null &&
                getSimulatedOrder().value?.unwrap() is RestaurantShoppingCart
        }
        addSource(getSimulatedOrder()) {
            value = restaurantByLocation.value?.unwrap() != null &&
                it?.unwrap() is RestaurantShoppingCart
        }
    }.distinctUntilChanged()

    /**
     * Each source rebuilds the same snapshot from current values. When the order changes, its
     * callback may run before minimumNotReached and noRiderAvailable update, so a snapshot can
     * briefly hold the old warnings until their own callbacks emit a corrected one.
     */
    val cartData = MediatorLiveData<CartData>().apply {
        addSource(getSimulatedOrder()) {
            value = CartData(getSimulatedOrder().value, minimumNotReached.value, noRiderAvailable.value)
        }
        addSource(hasRestaurants) {
            value = CartData(getSimulatedOrder().value, minimumNotReached.value, noRiderAvailable.value)
        }
        addSource(minimumNotReached) {
            value = CartData(getSimulatedOrder().value, minimumNotReached.value, noRiderAvailable.value)
        }
        addSource(noRiderAvailable) {
            value = CartData(getSimulatedOrder().value, minimumNotReached.value, noRiderAvailable.value)
        }
    }

    /**
     * Branches are checked in order: a fixed-discount warning on the cart wins over any restaurant
     * discount, then a fixed amount, then a percentage, else NoDiscount. The analytics event is
     * logged every time the warning branch runs with a known restaurant id.
     */
    val discountState = restaurantByLocation.combineWith(
        cartData
    ) { restaurant, currentCart ->
        val cartValue = currentCart.restaurantShoppingCart?.unwrap() as? RestaurantShoppingCart
        val restaurantDiscount = restaurant?.unwrap()?.discount
        val warningCoupon =
            cartValue?.warnings?.filterIsInstance<RestaurantOrderWarning.AvailableFixedDiscountToApplyWarning>()?.firstOrNull()
        when {
            warningCoupon != null -> {
                // Track that the cart has not reached the amount needed for the fixed discount
                restaurant?.unwrap()?.id?.let { restaurantId ->
                    analyticsHelper.logEvent(
                        AnalyticsEvent(
                            appboyName = "DiscountMinimumAmountNotReach",
                            appboyParams = bundleOf("restaurant_id" to restaurantId),
                            facebookName = "DiscountMinimumAmountNotReach",
                            facebookParams = bundleOf("restaurant_id" to restaurantId),
                            firebaseName = "DiscountMinimumAmountNotReach",
                            firebaseParams = bundleOf("restaurant_id" to restaurantId)
                        )
                    )
                }
                RestaurantDiscountState.AvailableFixedTypeDiscountRestaurantToApplyWarning(warningCoupon.label)
            }

            restaurantDiscount is RestaurantDiscount.FixedAmountRestaurantDiscount -> {
                RestaurantDiscountState.FixedAmountRestaurantTypeDiscountRestaurant(
                    restaurantDiscount.amount.text,
                    restaurantDiscount.minimumDeliveryAmount.text
                )
            }

            // toInt drops any fractional part of the percentage.
            restaurantDiscount is RestaurantDiscount.PercentageRestaurantDiscount -> {
                RestaurantDiscountState.PercentageRestaurantTypeDiscountRestaurant(
                    restaurantDiscount.percentage.toInt(),
                    restaurantDiscount.cap.text
                )
            }

            else -> {
                RestaurantDiscountState.NoDiscount
            }
        }
    }

    /**
     * Snapshot of the cart and its two warnings; as a data class it compares by value.
     */
    data class CartData(
        val restaurantShoppingCart: Result<SimulateRestaurantOrderResult>?,
        val minimumNotReached: RestaurantMinimumNotReached?,
        val noRidersAvailable: NoRiderAvailable?
    )

    /**
     * One state per discount presentation, chosen in discountState.
     */
    sealed class RestaurantDiscountState {
        data class AvailableFixedTypeDiscountRestaurantToApplyWarning(val label: String) :
            RestaurantDiscountState()

        data class FixedAmountRestaurantTypeDiscountRestaurant(val amount: String, val minimumDeliveryAmount: String) :
            RestaurantDiscountState()

        data class PercentageRestaurantTypeDiscountRestaurant(val percentage: Int, val cap: String) :
            RestaurantDiscountState()

        object NoDiscount : RestaurantDiscountState()
    }

    /**
     * Declared on a nullable Result so it can be called with restaurantByLocation.value before the
     * restaurant loads. It returns a value only when the order is a RestaurantShoppingCart
     * carrying a MinimumRestaurantPurchasePriceNotReached validation and the restaurant unwraps.
     * It reports the remaining amount's text, not the minimum itself.
     */
    fun Result<Restaurant>?.buildMinimumNotReached(simulateOrder: Result<SimulateRestaurantOrderResult>?): RestaurantMinimumNotReached? {
        val simulateValue = simulateOrder?.unwrap()
        return if (simulateValue is RestaurantShoppingCart) {
            val minimumError =
                simulateValue.validations.filterIsInstance<RestaurantOrderValidation.MinimumRestaurantPurchasePriceNotReached>()
                    .firstOrNull()
            val minimumRestaurantPurchasePrice = minimumError?.remainingToMinimumRestaurantPurchasePrice
            val appRestaurant = this?.unwrap()
            if (minimumRestaurantPurchasePrice != null && appRestaurant != null) {
                RestaurantMinimumNotReached(
                    appRestaurant.id,
                    minimumRestaurantPurchasePrice.text,
                    appRestaurant.name
                )
            } else null
        } else null
    }

    /**
     * Rows are ordered as items, then the add-more row and the cart title, then the summary lines.
     * Example: a cart with 2 items and 3 summary lines gives 7 entries, while a null cart gives
     * just the 2 fixed rows.
     */
    fun RestaurantShoppingCart?.buildCartItems(refreshing: Boolean): List<RestaurantCartItemContainer?> {
        val cartItems = (this?.items ?: listOf()).map {
            // Item statuses not matched here become null entries, which is why the list type is
            // nullable; missing items take no refreshing flag.
            when (it) {
                is ItemStatus.RestaurantOrderItem ->
                    RestaurantCartItemContainer.OrderItemContainer(it, refreshing)

                is ItemStatus.ItemWithCaveats ->
                    RestaurantCartItemContainer.ItemWithCaveatsContainer(it, refreshing)

                is ItemStatus.MissingItem ->
                    RestaurantCartItemContainer.MissingItemContainer(it)

                else -> null
            }
        }

        val summary = (this?.summary ?: listOf()).map {
            RestaurantCartItemContainer.OrderSummaryContainer(it)
        }

        return listOf<RestaurantCartItemContainer?>().plus(cartItems).plus(
            listOf(
                RestaurantCartItemContainer.AddMoreRestaurantsItems,
                RestaurantCartItemContainer.RestaurantCartTitle
            )
        ).plus(summary)
    }
}
