package com.calsalia.cocacolaswarm.buy.vm

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import analytics.events.AnalyticsTracker
import app.auth.session.RestaurantRepository
import app.browse.flow.LocationRepository
import app.browse.observers.CartState
import app.net.Result
import app.soltefen.SolteFenAuthHelper
import checkout.PaymentMethodListObserver
import com.calsalia.resto.db.Restaurant
import com.calsalia.resto.db.RestaurantDelivery
import com.calsalia.resto.vo.SimulateRestaurantOrderResult
import com.calsalia.wabi.shareddb.DeliveryPaymentMethod
import com.calsalia.yopago.core.entities.Money
import restaurant.repo.OrderSimulator
import results.unwrap

/**
 * Payment-method step of the restaurant checkout (written round 3 from its readers: checkout/ *Observer,
 * ViewModelObserver 4, DispatchingObserver 22, LiveDataDispatcher 15, the adapter, fragment and activity).
 * Fields read from Java are @JvmField.
 */
class RestaurantPaymentMethodViewModel(
    @JvmField val repository: OrderSimulator,
    private val locationRepository: LocationRepository,
    private val cartState: CartState,
    private val restaurantRepository: RestaurantRepository,
    private val solteFenAuthHelper: SolteFenAuthHelper,
    private val analytics: AnalyticsTracker,
) : ViewModel() {

    private val deliveryId = MutableLiveData<String?>()

    /** The delivery being paid (retry flow); readers also called it deliveryResult. */
    @JvmField val selectedDelivery: LiveData<Result<RestaurantDelivery>> =
        deliveryId.switchMap { id: String? -> if (id != null) repository.getDelivery(id) else MutableLiveData<Result<RestaurantDelivery>>() }

    /** The restaurant of the delivery being paid, else of the cart, at the selected address. Readers also called it restaurant. */
    @JvmField val restaurantResult: LiveData<Result<Restaurant>> = deliveryId.switchMap { id ->
        if (id == null) MutableLiveData(cartState.getRestaurantId()) else selectedDelivery.map { it.unwrap()?.restaurant?.id }
    }.distinctUntilChanged().switchMap { id ->
        locationRepository.getLocationFlow().asLiveData().switchMap { address ->
            if (id != null && address != null) repository.getRestaurant(id, address.location) else MutableLiveData()
        }
    }

    /** Readers also called it wpLogged, isWpLogged, isLogged(). */
    @JvmField val isSolteFenLogged = MutableLiveData<Boolean>(false)

    @JvmField val deliveryState = MutableLiveData<DeliveryState>()
    @JvmField val paymentMethodOption = MutableLiveData<PaymentMethodOption>()
    @JvmField val paymentMethods = MutableLiveData<List<DeliveryPaymentMethod>>()
    @JvmField val walletEnabled = MutableLiveData<Boolean>(false)
    @JvmField val deliveryEnabled = MutableLiveData<Boolean>(false)
    @JvmField val availableMoney = MutableLiveData<Boolean>(false)
    @JvmField val solteFenStatus = SolteFenStatus()

    /** Order total; readers also called it amount, paymentAmount, money(). */
    @JvmField val totalAmount = MutableLiveData<Money?>()

    private val simulatedOrder = MutableLiveData<Result<SimulateRestaurantOrderResult>>()
    private val walletSelected = MutableLiveData<Boolean>(false)
    private val loading = MutableLiveData<Boolean>(false)
    private val payWithBalance = MutableLiveData<Boolean>(false)

    // Fragment events.
    @JvmField val navigationEventLiveData = MutableLiveData<NavigationStep>()
    @JvmField val nextStepEvent = MutableLiveData<NavigationStep>()
    @JvmField val amountEvent = MutableLiveData<Double?>()
    @JvmField val cashEvent = MutableLiveData<Pair<Double?, Money?>>()
    @JvmField val cardEvent = MutableLiveData<Money?>()
    @JvmField val cancelEvent = MutableLiveData<Unit>()
    @JvmField val paymentMethodSelected = MutableLiveData<DeliveryPaymentMethod>()
    @JvmField val errorState = MutableLiveData<Result<*>>()
    @JvmField val paymentSelection = MutableLiveData<PaymentSelection>()
    @JvmField val cardAddedEvent = MutableLiveData<PaymentSelection>()

    /** The restaurant's payment methods as adapter rows (PaymentMethodListObserver kind 1). */
    @JvmField val paymentMethodItems = MediatorLiveData<List<PaymentMethodItem>>().apply {
        addSource(restaurantResult, PaymentMethodListObserver(this, this@RestaurantPaymentMethodViewModel, 1))
    }

    /** The option chosen on continue, with the delivery being paid (PaymentMethodListObserver kind 0). */
    private val continuedOption = MutableLiveData<PaymentMethodOption>()
    @JvmField val deliveryWithSelection = MediatorLiveData<DeliveryWithSelection>().apply {
        addSource(continuedOption, PaymentMethodListObserver(this, this@RestaurantPaymentMethodViewModel, 0))
    }

    /** Readers also called it simulateResult(). */
    fun simulatedOrderResult(): LiveData<Result<SimulateRestaurantOrderResult>> = simulatedOrder

    fun walletSelected(): LiveData<Boolean> = walletSelected

    fun loadingState(): LiveData<Boolean> = loading

    fun getPayWithBalance(): LiveData<Boolean> = payWithBalance

    fun cashEnabled(): LiveData<Boolean> = deliveryEnabled

    fun setDeliveryIdParameter(id: String?) {
        deliveryId.value = id
    }

    fun onMethodChosen(method: DeliveryPaymentMethod) {
        paymentMethodSelected.value = method
        paymentMethodOption.value = PaymentMethodOption(method, amountEvent.value)
    }

    fun onPaymentMethodSelection(result: Bundle, requestKey: String) {
        val amount = if (result.containsKey("customer_payment")) result.getDouble("customer_payment") else null
        amountEvent.value = amount
        paymentMethodSelected.value?.let { paymentMethodOption.value = PaymentMethodOption(it, amount) }
    }

    /** A card came back from the security-code dialog: it becomes the selected card. */
    fun onCardAdded(code: String?, token: String?, id: String, suffix: String) {
        val current = paymentSelection.value
        val selection = PaymentSelection(current?.cashEnabled ?: false, current?.methods ?: emptyList(), id)
        paymentSelection.value = selection
        cardAddedEvent.value = selection
    }

    fun onPaymentMethodRetrySelection(selectedMethod: String?) {
        paymentSelection.value = paymentSelection.value?.copy(selectedMethod = selectedMethod)
    }

    fun nextStep() {
        navigationEventLiveData.value?.let { nextStepEvent.value = it }
        paymentMethodOption.value?.let { continuedOption.value = it }
    }

    /**
     * Builds an adapter row; isLogged marks the restaurant's cash as enabled, isSolteFenLogged shows
     * the selection mark. Readers also called it createPaymentMethodItem$default.
     */
    @JvmOverloads
    fun createPaymentMethodItem(
        method: DeliveryPaymentMethod,
        isLogged: Boolean = false,
        isSolteFenLogged: Boolean = false,
        amount: Money? = totalAmount.value,
    ): PaymentMethodItem = PaymentMethodItem(method, isLogged, isSolteFenLogged, amount, amountEvent.value)

    /** Readers also called it buildRestaurantState. */
    fun buildState(simulation: SimulateRestaurantOrderResult?, isSolteFenLogged: Boolean, restaurant: Restaurant?): RestaurantState {
        val delivery = results.ResultUnwrapper.unwrap(selectedDelivery.value)
        return RestaurantState(restaurant, delivery, simulation != null || isSolteFenLogged)
    }

    class SolteFenStatus {
        @JvmField val enabled = MutableLiveData<Boolean>(false)
    }

    /** One adapter row; readers also called paymentAmount amount, and currency amountVisible. */
    data class PaymentMethodItem @JvmOverloads constructor(
        @JvmField val paymentMethod: DeliveryPaymentMethod,
        @JvmField val isRestaurantCashEnabled: Boolean,
        @JvmField val showSelection: Boolean,
        @JvmField val currency: Money?,
        @JvmField val paymentAmount: Double? = null,
    )

    data class PaymentSelection(val cashEnabled: Boolean, val methods: List<DeliveryPaymentMethod>, val selectedMethod: String?)

    data class PaymentMethodOption(@JvmField val method: DeliveryPaymentMethod, @JvmField val amount: Double?)

    data class DeliveryWithSelection(@JvmField val delivery: RestaurantDelivery?, @JvmField val selection: PaymentMethodOption?)

    data class DeliveryWithState(@JvmField val delivery: RestaurantDelivery?, @JvmField val state: DeliveryState?)

    data class DeliveryState(@JvmField val paymentData: Any?, @JvmField val availableMoney: Boolean)

    data class RestaurantState(
        @JvmField val restaurant: Restaurant?,
        @JvmField val restaurantDelivery: RestaurantDelivery?,
        @JvmField val isReady: Boolean?,
    )

    data class TotalAmountAndSolteFen(@JvmField val total: Money?, @JvmField val solteFen: Money?)

    sealed class NavigationStep {
        open fun dispatch(fragment: Fragment) {}
        object Checkin : NavigationStep()
    }
}
