package com.calsalia.cocacolaswarm.buy.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.restriction.GroceriesCartViewModel2
import core.UserLiveData
import app.delivery.sync.DeliveryRepository
import loading.LoadingTracker
import rating.LowRatingLiveData
import results.dataIfSuccess
import results.dataOrNull
import session.RestaurantRepository

class DeliveryDetailViewModel(
    private val groceriesCartHelper: GroceriesCartViewModel2,
    private val repository: DeliveryRepository,
    private val solteFenTokenStorage: RestaurantRepository,
    private val userLiveData: UserLiveData)
    : ViewModel() {
    val deliveryId = MutableLiveData<String>()

    // The first delivery, when it was paid with Wabi Pay, no later one was and the user has no Wabi Pay
    val deliveryPayment = userLiveData.switchMap { userInfo ->
        repository.deliveriesWithPayment(userInfo.userId).asLiveData().map { deliveries ->
            val list = deliveries.dataOrNull()
            // The subList starting at index 1 skips the first delivery. The non-empty check keeps
            // subList from being called on a null list.
            val hasOtherWabiPayment = !list.isNullOrEmpty() && list.subList(1, list.size).any {
                it.payment.__typename == "SolteFenPayment"
                        || it.payment.__typename == "SolteFenQrPayment"
            }
            val first = list?.firstOrNull()
            val typename = first?.payment?.__typename
            if (first != null && !hasOtherWabiPayment &&
                (typename == "SolteFenPayment" || typename == "SolteFenQrPayment") &&
                !userInfo.hasSolteFen
            ) first else null
        }
    }

    val deliveryLiveData = deliveryId.switchMap {
        repository.getDelivery(it) }

    val deliveryStatus = deliveryLiveData
        .map { it.dataOrNull()?.status }
        .distinctUntilChanged()
    val refreshTrigger = LoadingTracker()

    /**
     * This is true while a manual refresh is loading. Any new delivery emission resets it to
     * false.
     */
    val ratingState = MediatorLiveData<Boolean>().apply {
        addSource(refreshTrigger.isLoading) { value = it }
        addSource(deliveryLiveData) { value = false }
    }

    val lowRating = deliveryId.switchMap {
        LowRatingLiveData(it, repository)
    }

    val ratingDialogVisible = MutableLiveData(true)

    /**
     * This emits the delivery at most once while the dialog flag is true. The first rateable
     * delivery that has a carrier posts false, and later emissions then map to null.
     */
    val rateableDelivery = deliveryLiveData.map{
        if (ratingDialogVisible.value == true)
            it.dataIfSuccess()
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
     * Repeated refresh calls are ignored while one is in flight. Nothing happens before a
     * deliveryId is set.
     */
    fun refresh() {
        if (refreshTrigger.isLoading.value != true) {
            deliveryId.value?.let {
                refreshTrigger.track(repository.getDelivery(it))
            }
        }
    }

}
