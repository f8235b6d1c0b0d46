package com.calsalia.cocacolaswarm.buy.vm

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.net.Result
import app.observers.FormState
import com.calsalia.yopago.pay.vo.PaymentInfo
import payments.PaymentGateway
import restaurant.repo.OrderSimulator

internal class RetryRestaurantPaymentViewModel(
    private val repository: OrderSimulator,
    private val delegate: PaymentGateway,
) : ViewModel(), PaymentGateway by delegate {

    private val sources = FormState<Result<PaymentInfo>>()

    init {
        val paymentIdTrigger = MutableLiveData<String>()
        // Created but never used
        MutableLiveData<String>()
        // The attached source follows whichever payment id is posted to paymentIdTrigger, swapping
        // to that id's LiveData.
        sources.attach(Transformations.switchMap(paymentIdTrigger, PaymentByIdMapper(repository)))
        val canRetry = MediatorLiveData<Boolean>()
        // Retry is allowed only when the gateway enables it and the payment source is not
        // reporting true; each branch reads the other's current value.
        canRetry.addSource(isRetryEnabled()) {
            canRetry.value = it == true && sources.liveData.value != true
        }
        canRetry.addSource(sources.liveData) {
            canRetry.value = isRetryEnabled().value == true && it != true
        }
    }

    private class PaymentByIdMapper(
        private val repository: OrderSimulator,
    ) : Function<String, LiveData<Result<PaymentInfo>>> {

        override fun apply(input: String?): LiveData<Result<PaymentInfo>> {
            return repository.paymentById(input)
        }
    }

}
