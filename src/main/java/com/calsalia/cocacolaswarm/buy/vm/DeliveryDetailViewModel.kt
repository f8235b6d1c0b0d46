/*
 * Backs the delivery detail screen by following one delivery by id and deriving from it the order
 * status, a one-time rating prompt and the wallet money request. A separate stream picks out a
 * first wallet-paid delivery. Setting deliveryId restarts every stream keyed on it, and refresh
 * re-fetches the delivery while tracking its loading in refreshTrigger.
 */
package com.calsalia.cocacolaswarm.buy.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.auth.session.RestaurantRepository
import app.delivery.sync.DeliveryPaymentFlowFactory
import app.delivery.sync.DeliveryPaymentFlowFactory2
import app.delivery.sync.DeliveryRepository
import app.net.Result
import app.net.RetryTrigger
import app.observers.FormState
import app.restriction.CustomerLiveData
import app.restriction.GroceriesCartViewModel2
import com.calsalia.cocacolaswarm.db.DeliveryWithPayment
import results.dataOrNull

class DeliveryDetailViewModel(
    private val groceriesCartHelper: GroceriesCartViewModel2,
    private val repository: DeliveryRepository,
    val sessionManager: RestaurantRepository,
    val userLiveData: CustomerLiveData)
    : ViewModel() {
    val deliveryId = MutableLiveData<String>()

    // The first delivery, when it was paid with Wabi Pay, no later one was and the user has no Wabi Pay
    val deliveryPayment = userLiveData.switchMap { userInfo ->
        RetryTrigger().let { policy ->
            policy.retryableFlow { DeliveryPaymentFlowFactory(policy, repository, userInfo.customerId)() }
        }.asLiveData().map { deliveries ->
            @Suppress("UNCHECKED_CAST")
            val list = deliveries.dataOrNull() as List<DeliveryWithPayment>?
            val hasOtherWabiPayment = !list.isNullOrEmpty() && list.subList(1, list.size).any {
                it.payment.__typename == "SolteFenPayment"
                        || it.payment.__typename == "SolteFenQrPayment"
            }
            val first = list?.firstOrNull()
            val typename = first?.payment?.__typename
            if (first != null && !hasOtherWabiPayment &&
                (typename == "SolteFenPayment" || typename == "SolteFenQrPayment") &&
                !userInfo.viewFirstBuyWithSolteFen
            ) first else null
        }
    }

    val deliveryLiveData = deliveryId.switchMap {
        repository.observeDelivery(it) }

    val orderStatus = deliveryLiveData
        .map { it.dataOrNull()?.status }
        .distinctUntilChanged()
    val refreshTrigger = FormState()

    /**
     * Shows true while a refresh is loading, and any delivery emission resets it to false.
     */
    val ratingState = MediatorLiveData<Boolean>().apply {
        addSource(refreshTrigger.loadingState) { value = it }
        addSource(deliveryLiveData) { value = false }
    }

    val ratingDialogVisible = MutableLiveData(true)

    val rateableDelivery = deliveryLiveData.map{
        // Once a delivery is rateable and has a carrier it is emitted and ratingDialogVisible is
        // cleared, so later emissions map to null and the prompt is offered only once.
        if (ratingDialogVisible.value == true)
            (it as? Result.Success)?.data
                ?.let { delivery ->
                    delivery.takeIf { d ->
                        d.rateEnabled && d.carrier != null }?.let { d ->
                        d.takeIf { d.carrier != null }?.also {
                                ratingDialogVisible.postValue(false)
                            }
                    }
                }
        else null
    }

    /**
     * The money request of the delivery's wallet payment, asked for when observed (the "pay with wallet" button);
     * null when the request failed.
     */
    val resultLiveData = deliveryId.switchMap { id ->
        RetryTrigger().let { policy ->
            policy.retryableFlow(DeliveryPaymentFlowFactory2(policy, repository, id))
        }.asLiveData()
    }.let { results ->
        MediatorLiveData<String?>().apply {
            // Loading results are skipped so the last money request stays shown during retries,
            // and a failure sets null.
            addSource(results) { if (it !is Result.Loading) value = it.dataOrNull()?.moneyRequest }
        }
    }

    /**
     * Ignored while an earlier refresh is still loading, and does nothing before deliveryId is
     * set.
     */
    fun refresh() {
        if (refreshTrigger.loadingState.value != true) {
            deliveryId.value?.let {
                refreshTrigger.observeSource(repository.observeDelivery(it))
            }
        }
    }

}
