package com.calsalia.cocacolaswarm.buy.vm

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.net.Result
import app.observers.FormState
import app.soltefen.SolteFenAuthHelper
import com.calsalia.resto.db.RestaurantDelivery
import restaurant.repo.OrderSimulator

internal class RetryRestaurantPaymentViewModel(
    private val repository: OrderSimulator,
    private val delegate: SolteFenAuthHelper,
) : ViewModel(), SolteFenAuthHelper by delegate {

    val sources = FormState()

    /** The delivery being retried and its money request, set by RetryRestaurantPaymentActivity. */
    private val deliveryId = MutableLiveData<String>()
    val delivery: LiveData<Result<RestaurantDelivery>> = deliveryId.switchMap { repository.getDelivery(it) }
    val moneyRequest = MutableLiveData<String>()

    fun setDeliveryId(id: String) {
        deliveryId.value = id
    }

    fun setMoneyRequest(id: String) {
        moneyRequest.value = id
    }

    /** The delegate takes the processing flag; it is kept here too, as the screen reads it back. */
    private val processing = MutableLiveData(false)

    override fun setProcessing(processing: Boolean) {
        delegate.setProcessing(processing)
        this.processing.value = processing
    }

    fun isProcessing(): LiveData<Boolean> = processing

    /** A retry can be made while no payment is processing. */
    private val retryEnabled = processing.map { !it }

    fun isRetryEnabled(): LiveData<Boolean> = retryEnabled

    init {
        // The attached source follows whichever payment id is set through setMoneyRequest, swapping
        // to that id's LiveData.
        sources.observeSource(moneyRequest.switchMap(PaymentByIdMapper(repository)::apply))
        val canRetry = MediatorLiveData<Boolean>()
        // Retry is allowed only when the gateway enables it and the payment source is not
        // reporting true; each branch reads the other's current value.
        canRetry.addSource(isRetryEnabled()) {
            canRetry.value = it == true && sources.loadingState.value != true
        }
        canRetry.addSource(sources.loadingState) {
            canRetry.value = isRetryEnabled().value == true && it != true
        }
    }

    private class PaymentByIdMapper(
        private val repository: OrderSimulator,
    ) : Function<String, LiveData<Result<Boolean>>> {

        override fun apply(input: String?): LiveData<Result<Boolean>> {
            // Whether the payment (its money request) is paid.
            return repository.checkDeliveryActive(checkNotNull(input))
        }
    }

}
