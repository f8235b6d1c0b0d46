/*
 * Drives the restaurant payment step in two modes: checkout of the current cart when the delivery
 * id is null, and paying an existing delivery when setDeliveryIdParameter supplies one. The
 * delivery id chooses where the restaurant and total come from; the restaurant is then loaded for
 * the selected address, and the total feeds the wallet helper, whose card list becomes
 * paymentSelection. User actions arrive through onMethodChosen, onPaymentMethodSelection,
 * onCardAdded and nextStep, which post to event LiveData, while the wallet sign-in flag mirrors
 * the repository's loggedIn flow for the life of viewModelScope.
 */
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
import androidx.lifecycle.viewModelScope
import analytics.events.AnalyticsTracker
import app.auth.session.RestaurantRepository
import app.browse.flow.LocationRepository
import app.browse.observers.CartState
import app.net.Result
import app.soltefen.SolteFenAuthHelper
import app.cart.CoroutineUtilsKt
import checkout.LoggedPaymentMethodObserver
import checkout.PaymentMethodListObserver
import checkout.RestaurantCartObserver
import com.calsalia.resto.db.Restaurant
import com.calsalia.resto.db.RestaurantDelivery
import com.calsalia.resto.vo.SimulateRestaurantOrderResult
import com.calsalia.wabi.shareddb.DeliveryPaymentMethod
import com.calsalia.yopago.core.entities.Money
import com.calsalia.yopago.core.user.vo.Flow
import com.calsalia.yopago.core.user.vo.FlowRequirementsState
import kotlinx.coroutines.launch
import payment.Card2
import payment.PaymentMethod
import results.dataOrNull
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

    /**
     * Starts without a value, so the switchMaps built on it emit nothing until
     * setDeliveryIdParameter runs, even with null for checkout.
     */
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

    /** Whether the wallet's session is signed in; readers also called it wpLogged, isWpLogged, isLogged(). */
    @JvmField val isSolteFenLogged = MutableLiveData<Boolean>(restaurantRepository.loggedIn.value)

    /**
     * Set only by onCardChosen and observed by deliveryWithState.
     */
    @JvmField val deliveryState = MutableLiveData<DeliveryState>()
    /**
     * Set by onMethodChosen and onPaymentMethodSelection; nextStep copies it into continuedOption.
     */
    @JvmField val paymentMethodOption = MutableLiveData<PaymentMethodOption>()
    @JvmField val paymentMethods = MutableLiveData<List<DeliveryPaymentMethod>>()
    @JvmField val walletEnabled = MutableLiveData<Boolean>(false)
    @JvmField val deliveryEnabled = MutableLiveData<Boolean>(false)
    /**
     * onCardChosen copies this flag into the DeliveryState it builds, so a later change does not
     * alter a state already posted.
     */
    @JvmField val availableMoney = MutableLiveData<Boolean>(false)
    @JvmField val solteFenStatus = SolteFenStatus()

    /** The restaurant and the cart's priced order at checkout (RestaurantCartObserver mode 0). */
    @JvmField val restaurantState = MediatorLiveData<RestaurantState>()

    /**
     * Order total: of the delivery being paid, else (checkout) of the cart's priced order, which RestaurantCartObserver
     * mode 0 sets. Readers also called it amount, paymentAmount, money().
     */
    @JvmField val totalAmount = MediatorLiveData<Money?>().apply {
        // In delivery mode the total comes from the delivery's payment; a result without data
        // keeps the previous total.
        addSource(selectedDelivery) { result ->
            result.dataOrNull()?.payment?.total?.let { value = CoroutineUtilsKt.toCoreMoney(it) }
        }
        // In checkout mode the cart's simulated order reaches RestaurantCartObserver, which
        // receives restaurantState to write; with a delivery id this source is an empty LiveData
        // that never emits.
        addSource(deliveryId.switchMap { id -> if (id == null) cartState.getSimulatedOrder() else MutableLiveData() },
            RestaurantCartObserver(restaurantState, this@RestaurantPaymentMethodViewModel, 0))
    }

    private val simulatedOrder = MutableLiveData<Result<SimulateRestaurantOrderResult>>()
    private val walletSelected = MutableLiveData<Boolean>(false)
    private val loading = MutableLiveData<Boolean>(false)
    private val payWithBalance = MutableLiveData<Boolean>(false)

    // Fragment events.
    @JvmField val navigationEventLiveData = MutableLiveData<NavigationStep>()
    /**
     * Receives a value only in nextStep, copied from navigationEventLiveData.
     */
    @JvmField val nextStepEvent = MutableLiveData<NavigationStep>()
    /**
     * The customer_payment amount of the last payment-method result, or null when that result
     * lacked it.
     */
    @JvmField val amountEvent = MutableLiveData<Double?>()
    @JvmField val cashEvent = MutableLiveData<Pair<Double?, Money?>>()
    @JvmField val cardEvent = MutableLiveData<Money?>()
    @JvmField val cancelEvent = MutableLiveData<Unit>()
    @JvmField val paymentMethodSelected = MutableLiveData<DeliveryPaymentMethod>()
    @JvmField val errorState = MutableLiveData<Result<*>>()
    /** The wallet's saved cards in the order's currency (PaymentInfo.cards) and the new-card row. */
    @JvmField val paymentSelection = MediatorLiveData<PaymentSelection>().apply {
        // Every non-null total is pushed to the wallet helper, so the card info it reports matches
        // that amount.
        addSource(totalAmount) { total -> if (total != null) solteFenAuthHelper.setAmount(total) }
        addSource(solteFenAuthHelper.walletPaymentInfo()) { result ->
            val info = result.dataOrNull() ?: return@addSource
            // Card payment counts as enabled only when the PAY_WITH_CARD requirement is in the
            // FlowEnabled state.
            val flowEnabled = info.flowRequirements.getRequirementState(Flow.PAY_WITH_CARD) is FlowRequirementsState.FlowEnabled
            // A null card list gives no saved-card rows, but the new-card row is still appended,
            // so methods always has at least one entry.
            val cards = info.cards?.elements.orEmpty().map {
                PaymentMethod.PaymentMethodCard(it.id, it.logo, it.suffix, it.isDefault, it.isExpired, flowEnabled, false)
            }
            // The previous selectedMethod carries over, so a refreshed card list keeps the user's
            // choice; the new-card row takes the total as it stands at this moment.
            value = PaymentSelection(flowEnabled, cards + PaymentMethod.PaymentMethodNewCard(flowEnabled, totalAmount.value),
                value?.selectedMethod)
        }
    }
    /**
     * Posted together with paymentSelection by onCardAdded.
     */
    @JvmField val cardAddedEvent = MutableLiveData<PaymentSelection>()

    /** The restaurant's payment methods as adapter rows (PaymentMethodListObserver kind 1). */
    @JvmField val paymentMethodItems = MediatorLiveData<List<PaymentMethodItem>>().apply {
        // Both a new restaurant result and a sign-in change rebuild the rows, so signing in
        // redraws the list.
        addSource(restaurantResult, PaymentMethodListObserver(this, this@RestaurantPaymentMethodViewModel, 1))
        addSource(isSolteFenLogged, LoggedPaymentMethodObserver(this@RestaurantPaymentMethodViewModel, this))
    }

    /** The card the delivery is paid with (LoggedPaymentMethodObserver kind 0); ViewModelObserver 4 pays with it. */
    @JvmField val deliveryWithState = MediatorLiveData<DeliveryWithState>().apply {
        addSource(deliveryState, LoggedPaymentMethodObserver(this, this@RestaurantPaymentMethodViewModel))
    }

    /** The WABI_PAY row chosen while the wallet is signed out: its sign-in opens (ObserverDispatcher2 7). */
    @JvmField val walletSignIn = MutableLiveData<Unit>()

    init {
        // Signing in to the wallet shows its cards in place of the WABI_PAY row.
        viewModelScope.launch {
            // Collects until viewModelScope is cancelled; each emission updates the flag and
            // re-sends any current total to the wallet helper.
            restaurantRepository.loggedIn.collect { logged ->
                isSolteFenLogged.value = logged
                totalAmount.value?.let { solteFenAuthHelper.setAmount(it) }
            }
        }
    }

    /** The option chosen on continue, with the delivery being paid (PaymentMethodListObserver kind 0). */
    private val continuedOption = MutableLiveData<PaymentMethodOption>()
    @JvmField val deliveryWithSelection = MediatorLiveData<DeliveryWithSelection>().apply {
        // Only nextStep posts continuedOption, so a method chosen without continuing never reaches
        // this mediator.
        addSource(continuedOption, PaymentMethodListObserver(this, this@RestaurantPaymentMethodViewModel, 0))
    }

    /** Readers also called it simulateResult(). */
    fun simulatedOrderResult(): LiveData<Result<SimulateRestaurantOrderResult>> = simulatedOrder

    fun walletSelected(): LiveData<Boolean> = walletSelected

    fun loadingState(): LiveData<Boolean> = loading

    fun getPayWithBalance(): LiveData<Boolean> = payWithBalance

    fun cashEnabled(): LiveData<Boolean> = deliveryEnabled

    /**
     * Because restaurantResult applies distinctUntilChanged to the restaurant id, switching to a
     * delivery of the same restaurant does not reload the restaurant.
     */
    fun setDeliveryIdParameter(id: String?) {
        deliveryId.value = id
    }

    fun onMethodChosen(method: DeliveryPaymentMethod) {
        // A wallet method while signed out only raises the sign-in event and leaves the selection
        // unchanged; any other method, or the wallet once signed in, is selected with the last
        // customer_payment amount.
        if (method.type == "WABI_PAY" && isSolteFenLogged.value != true) {
            walletSignIn.value = Unit
            return
        }
        paymentMethodSelected.value = method
        paymentMethodOption.value = PaymentMethodOption(method, amountEvent.value)
    }

    fun onPaymentMethodSelection(result: Bundle, requestKey: String) {
        // containsKey separates a missing amount (null) from a real 0.0, since getDouble returns
        // 0.0 for an absent key.
        val amount = if (result.containsKey("customer_payment")) result.getDouble("customer_payment") else null
        amountEvent.value = amount
        // The new amount is applied to the method already chosen; with none chosen only
        // amountEvent changes.
        paymentMethodSelected.value?.let { paymentMethodOption.value = PaymentMethodOption(it, amount) }
    }

    /**
     * A saved card came back from the security-code dialog: a MercadoPago card as its token (with vendor and uuid), an
     * Ingenico one with its security code. It becomes the selected card and the one the order is paid with.
     */
    fun onCardAdded(code: String?, token: String?, id: String, vendor: String?, uuid: String?, suffix: String) {
        val current = paymentSelection.value
        // The card's id becomes selectedMethod while the rows and flag are kept; with no previous
        // value they default to false and an empty list.
        val selection = PaymentSelection(current?.cashEnabled ?: false, current?.methods ?: emptyList(), id)
        paymentSelection.value = selection
        cardAddedEvent.value = selection
        // A non-null token builds the token-based saved card, otherwise the one carrying the
        // security code; a null vendor, uuid or code becomes an empty string.
        onCardChosen(if (token != null) Card2.MPSavedCard(suffix, token, vendor.orEmpty(), uuid.orEmpty())
            else Card2.IngenicoSavedCard(id, suffix, code.orEmpty()))
    }

    /** The order is paid with [card] (a new card from the card form, or a saved one). */
    fun onCardChosen(card: Card2) {
        // availableMoney is read at this moment, with null counting as false.
        deliveryState.value = DeliveryState(card, availableMoney.value == true)
    }

    fun onPaymentMethodRetrySelection(selectedMethod: String?) {
        // Does nothing while paymentSelection has no value, because the copy is taken of null.
        paymentSelection.value = paymentSelection.value?.copy(selectedMethod = selectedMethod)
    }

    fun nextStep() {
        // Each event is forwarded only when its source holds a value; with an option chosen but no
        // navigation step, only continuedOption changes.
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
        // Reads selectedDelivery's value directly, so the delivery is null until that LiveData has
        // been observed and has emitted.
        val delivery = results.ResultUnwrapper.unwrap(selectedDelivery.value)
        // isReady is true when a simulation exists or the wallet is signed in; no simulation while
        // signed out gives false.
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

    /** The wallet's card rows; cashEnabled: paying by card is enabled; selectedMethod: the chosen card's id. */
    data class PaymentSelection(val cashEnabled: Boolean, val methods: List<PaymentMethod>, val selectedMethod: String?)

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
        /**
         * The default dispatch does nothing, and Checkin keeps that default.
         */
        open fun dispatch(fragment: Fragment) {}
        object Checkin : NavigationStep()
    }
}
