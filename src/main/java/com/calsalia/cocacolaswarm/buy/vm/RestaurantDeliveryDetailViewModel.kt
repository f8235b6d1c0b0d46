/*
 * Turns a delivery id into a live delivery result and derives screen flags from it: awaiting
 * payment, expired, a money-request check and a merged session flag. The switched delivery source
 * is also registered with a FormState mediator, whose loadingState backs loading. ratableDelivery
 * hands out a delivery for rating at most once. fetchDelivery passes a fresh repository request to
 * the mediator for the current id.
 */
package com.calsalia.cocacolaswarm.buy.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import app.net.Result

import app.observers.FormState

import results.successData
import results.unwrap

import app.ui.ChangeObserver
import app.ui.ViewModelObserver2

import com.calsalia.resto.db.RestaurantDelivery

import restaurant.repo.OrderSimulator

class RestaurantDeliveryDetailViewModel(
    private val repository: OrderSimulator
) : ViewModel() {

    val deliveryId = MutableLiveData<String>()
    private val mediator = FormState()

    /**
     * Each new id swaps in a fresh repository source; the switched result is also given to the
     * mediator so loading can follow it.
     */
    val delivery: LiveData<Result<RestaurantDelivery>> = deliveryId.switchMap { id ->
        repository.getDelivery(id)
    }.also { mediator.observeSource(it) }
    val loading: LiveData<Boolean> = mediator.loadingState

    val awaitingPayment: LiveData<Boolean> = delivery.map {
        it?.successData()?.status == "WAITING_FOR_PAYMENT"
    }
    /**
     * With no data or no money request, an empty MutableLiveData that never emits is returned, so
     * moneyRequest stays silent for that delivery.
     */
    val moneyRequest: LiveData<Result<Boolean>> = delivery.switchMap {
        val dlv = it?.unwrap()
        dlv?.payment?.moneyRequest?.let { mr -> repository.checkDeliveryActive(mr) } ?: MutableLiveData<Result<Boolean>>()
    }
    /**
     * distinctUntilChanged keeps repeated refreshes with an unchanged expiry state from
     * re-emitting.
     */
    val expired: LiveData<Boolean> = delivery.map {
        it?.unwrap()?.status == "EXPIRED"
    }.distinctUntilChanged()

    /**
     * Merges delivery and moneyRequest into one Boolean stream through the two observers; repeated
     * equal values are dropped.
     */
    val sessionState = MediatorLiveData<Boolean>().apply {
        addSource(delivery, ViewModelObserver2(this, this@RestaurantDeliveryDetailViewModel, 5))
        addSource(moneyRequest, ChangeObserver(this, this@RestaurantDeliveryDetailViewModel, 10))
    }.distinctUntilChanged()

    private val ratingPending = MutableLiveData(true)
    /**
     * ratingPending makes this one-shot: the first delivery that qualifies is emitted and clears
     * the flag, and every later emission is null.
     */
    val ratableDelivery: LiveData<RestaurantDelivery?> = delivery.map {
        // check if rating is still pending
        if (ratingPending.value != true) return@map null
        it?.successData()?.takeIf { delivery ->
            // only cancelled or delivered deliveries with rating enabled trigger rating
            delivery.rateEnabled && (delivery.status == "CANCELLED_RESTAURANT" || delivery.status == "DELIVERED")
        }?.also {
            ratingPending.value = false
        }
    }

    /**
     * Does nothing while loading is true or before deliveryId has been set.
     */
    fun fetchDelivery() {
        if (loading.value == true) {
            return
        }
        deliveryId.value?.let { id ->
            mediator.observeSource(repository.getDelivery(id))
        }
    }
}
