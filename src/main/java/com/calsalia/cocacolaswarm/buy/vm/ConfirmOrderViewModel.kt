/*
 * Backs the order confirmation screen. It shows cart items and totals from the cart object, the
 * saved location as the address, and price data through the PriceSource delegate. paymentState
 * joins the chosen payment method and the cart's delivery total into a CustomerPayment.
 * confirmResult carries each confirm action wrapped in a new Event.
 */
package com.calsalia.cocacolaswarm.buy.vm

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.browse.flow.LocationRepository
import app.browse.observers.PriceSource
import app.delivery.sync.DeliveryRepository
import app.observers.Event
import app.observers.FormState
import app.restriction.CustomerLiveData
import app.restriction.GroceriesCartViewModel2
import results.dataOrNull
import analytics.events.AnalyticsTracker
import checkout.CheckoutBaseViewModel
import checkout.ConfirmOrderAction
import checkout.ConfirmOrderState
import com.calsalia.cocacolaswarm.buy.vo.CustomerPayment
import com.calsalia.wabi.shareddb.DeliveryPaymentMethod
import com.calsalia.wabi.shareddb.Money

class ConfirmOrderViewModel(
    val customerRepository: CustomerLiveData,
    val cart: GroceriesCartViewModel2,
    val deliveryRepository: DeliveryRepository,
    val delegate: PriceSource,
    val sharedPreferences: SharedPreferences,
    val analyticsHelper: AnalyticsTracker,
    locationRepository: LocationRepository
) : CheckoutBaseViewModel(), PriceSource by delegate {

    val checkoutState = FormState()

    val paymentMethod = MutableLiveData<DeliveryPaymentMethod?>(null)

    val orderState = MediatorLiveData<ConfirmOrderState>()

    val currentOrderState: LiveData<ConfirmOrderState> = orderState

    val confirmResult = MutableLiveData<Event<ConfirmOrderAction>>()
    val currentConfirmResult: LiveData<Event<ConfirmOrderAction>> = confirmResult

    val selectedAddress = locationRepository.getLocationFlow().asLiveData()

    val cartValue = cart.cartItemsNext
    /**
     * Null when the cart holds no data or has no delivery total.
     */
    val cartTotal = cart.data.map { it?.dataOrNull()?.delivery?.total }

    val cartInfo = cart.data

    val customerPayment = MutableLiveData<CustomerPayment?>(null)

    /**
     * The latest change wins. A value set in customerPayment is passed through as is. A change to
     * the method or the cart rebuilds the payment from createCustomerPayment, which uses the
     * current value of the other input. For example, a "CASH" method with a total in some currency
     * gives a payment in that currency, and switching to any other method gives null.
     */
    val paymentState = MediatorLiveData<CustomerPayment?>().apply {
        addSource(customerPayment) {
            value = it
        }
        addSource(paymentMethod) {
            value = createCustomerPayment(paymentMethod = it)
        }
        addSource(cartInfo) {
            value = createCustomerPayment(total = it?.dataOrNull()?.delivery?.total)
        }
    }

    /**
     * Comes from the delegate's priceList. It is null if any link in the chain is missing.
     */
    val thresholdText: LiveData<String?> = priceList.map { it?.deliveryDiscountThreshold?.threshold?.text }

    // Only cash payments carry a customer payment, built from the delivery total's currency.
    @JvmOverloads fun createCustomerPayment(
        paymentMethod: DeliveryPaymentMethod? = this.paymentMethod.value,
        total: Money? = cartInfo.value?.dataOrNull()?.delivery?.total
    ): CustomerPayment? = takeIf { paymentMethod?.type == "CASH" && total != null }?.let {
        // checkNotNull cannot fail here, because takeIf already required a non-null total.
        CustomerPayment(
            currency = checkNotNull(total).currency,
        )
    }

    fun postResult(action: ConfirmOrderAction) {
        // Uses setValue, so it must be called on the main thread.
        this@ConfirmOrderViewModel.confirmResult.value = Event(action)
    }
}
