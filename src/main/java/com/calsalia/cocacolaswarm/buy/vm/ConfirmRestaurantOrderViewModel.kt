/*
 * Backs the restaurant checkout confirmation by loading the restaurant for the current delivery
 * address next to the cart's simulated order. From these it derives the no-rider warning, whether
 * payment choice is offered and whether the user may proceed. Address emissions drive
 * cartResultLiveData through switchMap, and each restaurant fetch is registered with
 * paymentSelector so that its loading state feeds canProceed. The mediators rebuild a snapshot
 * from the current values of all their sources whenever any one of them changes. Payment choices
 * arrive through selectPaymentMethod or selectPrePaidPayment, and initialize places the order
 * while reset empties the cart.
 */
package com.calsalia.cocacolaswarm.buy.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.browse.observers.CartActions
import app.browse.observers.CartState
import app.browse.observers.RestaurantCartViewModel2
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress
import com.calsalia.cocacolaswarm.buy.vo.NoRiderAvailable
import com.calsalia.cocacolaswarm.buy.vo.getIcon
import com.calsalia.resto.db.Restaurant
import com.calsalia.resto.vo.PlaceRestaurantOrderResult
import com.calsalia.resto.vo.RestaurantCart
import com.calsalia.resto.vo.RestaurantOrderValidation
import com.calsalia.resto.vo.RestaurantShoppingCart
import com.calsalia.resto.vo.SimulateRestaurantOrderResult
import com.calsalia.wabi.shareddb.DeliveryPaymentMethod
import app.restriction.CustomerLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.observers.FormState
import livedata.combine
import app.browse.flow.LocationRepository
import payment.WPPaymentData
import payment.PaymentMethodOption
import payment.Card2
import restaurant.repo.OrderSimulator
import app.net.Result
import results.dataOrNull
import app.auth.session.AuthSessionManager
import app.auth.session.RestaurantRepository

/**
 * The view model forwards the RestaurantCart and RestaurantCartController calls to the injected
 * cart and cartController, so getSimulatedOrderWithPromo() and isLoading() come from them.
 */
class ConfirmRestaurantOrderViewModel(
    private val repository: OrderSimulator,
    private val locationRepository: LocationRepository,
    val cartLoader: CustomerLiveData,
    val restaurantCartHelper: RestaurantCartViewModel2,
    val userWSManager: AuthSessionManager,
    private val cart: CartState,
    private val cartController: CartActions,
    val solteFenTokenStorage: RestaurantRepository
) : ViewModel(),
    CartState by cart,
    CartActions by cartController {

    /**
     * Starts at 0.0, so cartMediator pairs a number rather than null with the first simulated
     * order.
     */
    val amount = MutableLiveData<Double>(0.0)
    /**
     * Either source firing re-reads both current values, so the pair holds the latest amount and
     * order even if only one changed.
     */
    val cartMediator = MediatorLiveData<Pair<Double?, Result<SimulateRestaurantOrderResult>?>>().apply {
        val update = Observer<Any?> {
            value = amount.value to getSimulatedOrderWithPromo().value
        }
        addSource(amount, update)
        addSource(getSimulatedOrderWithPromo(), update)
    }

    /**
     * Written only by AddressSink from the init coroutine, so it is null until the location flow
     * first emits.
     */
    var selectedAddress: SelectedAddress? = null
    /**
     * The same flow is collected twice, once by asLiveData while addressLiveData is observed and
     * once by the init coroutine.
     */
    private val addressFlow: Flow<SelectedAddress?> = locationRepository.getLocationFlow()
    val addressLiveData = addressFlow.asLiveData()

    /**
     * The lambda runs only when addressLiveData emits while observed, after construction, so
     * paymentSelector, declared further down, is set by then.
     */
    val cartResultLiveData: LiveData<Result<Restaurant>> = addressLiveData.switchMap { address ->
        if (getRestaurantId() != null && address != null) {
            // The id is read twice, once for the check and once for the call, so the non-null
            // assertion relies on it not changing in between.
            repository.getRestaurant(getRestaurantId()!!, address.location).also { paymentSelector.observeSource(it) }
        } else MutableLiveData<Result<Restaurant>>()
    }

    /**
     * Drops a value equal to the one before, so observers are not told twice about the same rider
     * problem.
     */
    @JvmField val noRidersAvailable = combine(cartResultLiveData, getSimulatedOrderWithPromo()) { restaurant, cartResult ->
        noRiderAvailable(restaurant, cartResult)
    }.distinctUntilChanged()

    /**
     * Bundles the simulated order, the restaurant and the rider warning, and any of them may be
     * null before its source has emitted.
     */
    val checkoutState = MediatorLiveData<CartData>().apply {
        val addValues = Observer<Any?> {
            value = CartData(getSimulatedOrderWithPromo().value, cartResultLiveData.value, noRidersAvailable.value)
        }
        addSource(getSimulatedOrderWithPromo(), addValues)
        addSource(cartResultLiveData, addValues)
        addSource(noRidersAvailable, addValues)
    }

    // True when the restaurant offers more than one payment method or offers Wabi Pay
    val solteFenAvailable = cartResultLiveData.map { result ->
        (result?.dataOrNull()?.paymentMethods ?: listOf())
            .size > 1 ||
                (result?.dataOrNull()?.paymentMethods?.firstOrNull {
                    it.type == "WABI_PAY"
                } != null)
    }

    @JvmField val paymentSelector = FormState()
    @JvmField val cartEvents = FormState()
    /**
     * Null loading states count as not loading. For example, while paymentSelector is loading it
     * reads true != true, which is false, so canProceed becomes false until that fetch ends.
     */
    val canProceed: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        val update = Observer<Boolean> {
            value = paymentSelector.loadingState.value != true &&
                    isLoading().value != true &&
                    cartEvents.loadingState.value != true
        }
        addSource(paymentSelector.loadingState, update)
        addSource(isLoading(), update)
        addSource(cartEvents.loadingState, update)
    }

    val selectedPayment = MutableLiveData<PaymentMethodOption?>()

    init {
        // Remember the latest selected address
        viewModelScope.launch {
            addressFlow.collect(AddressSink(this@ConfirmRestaurantOrderViewModel))
        }
    }

    /**
     * The payment type is set on the cart as its promo code before the option is built, and a null
     * method posts null without touching the cart. postValue delivers on the main thread later, so
     * the option does not appear at once.
     */
    fun selectPaymentMethod(method: DeliveryPaymentMethod?) {
        selectedPayment.postValue(method?.let {
            cart.setPromoCode(it.type)
            PaymentMethodOption.SimplePaymentMethod(
                it.type,
                it.getIcon(true),
                it.label,
            )
        })
    }

    /**
     * Posts null unless both orderId and paymentId are present.
     */
    fun selectPrePaidPayment(approved: Boolean, status: Card2?, orderId: String?, paymentId: Int?) =
        selectedPayment.postValue(orderId?.let { id ->
            paymentId?.let { paId ->
                PaymentMethodOption.PrePaidPaymentMethod(
                    WPPaymentData(approved, status),
                    id,
                    paId
                )
            } })

    /**
     * Yields a warning only when the simulation is a RestaurantShoppingCart whose validations
     * include a NoRiderAvailableError and the restaurant has loaded. Only the first such error is
     * used.
     */
    private fun noRiderAvailable(
        restaurant: Result<Restaurant>,
        cartResult: Result<SimulateRestaurantOrderResult>
    ): NoRiderAvailable? {
        val result = cartResult.dataOrNull()
        if (result !is RestaurantShoppingCart) return null
        val noRiderError = result.validations
            .firstOrNull { it is RestaurantOrderValidation.NoRiderAvailableError }
                as? RestaurantOrderValidation.NoRiderAvailableError
        val data = restaurant.dataOrNull()
        return if (noRiderError != null && data != null) {
            NoRiderAvailable(data.id, data.name, noRiderError.message)
        } else null
    }

    /**
     * Places the order of the cart under the simulation's order hash; the confirm dialog observes
     * the answer (ResultObserver kind 1). The wallet user goes only with prepaid payments.
     */
    fun initialize(
        cart: RestaurantCart,
        customerToken: String,
        orderHash: String,
        paymentMethodCode: String,
        solteFenSessionToken: String?,
        customerPaymentAmount: Float,
    ): LiveData<Result<PlaceRestaurantOrderResult>> =
        repository.placeOrder(cart, customerToken, orderHash, paymentMethodCode, solteFenSessionToken, customerPaymentAmount)

    /** Empties the restaurant cart once the order is placed (ResultObserver kind 1). */
    fun reset() = cartController.clear()

    /**
     * Lets the init coroutine store each emitted address without the view model exposing a lambda.
     */
    private class AddressSink(val model: ConfirmRestaurantOrderViewModel): FlowCollector<SelectedAddress?> {
        override suspend fun emit(value: SelectedAddress?) {
            model.selectedAddress = value
        }
    }

    data class CartData(
        val cartResultWithPM: Result<SimulateRestaurantOrderResult>?,
        val restaurant: Result<Restaurant>?,
        val noRidersAvailable: NoRiderAvailable?,
    )

}
