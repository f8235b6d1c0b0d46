package com.calsalia.cocacolaswarm.soltefen.pay.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import app.observers.FormState

import gateway.DefaultPaymentGateway
import gateway.PaymentGateway

import app.payment.PaymentRepository

class CardNumberViewModel(val repository: PaymentRepository, val binSource: PaymentGateway) :
    ViewModel() {

    val cardNumberState: MutableLiveData<*>

    val binInput: MutableLiveData<String>
    val cardNumberInput: MutableLiveData<String>

    val binLiveData: MediatorLiveData<String>

    val binDetails: MediatorLiveData<*>

    val cardNumberValid: MediatorLiveData<Any?>

    init {
        val formState = FormState()
        cardNumberState = formState.state
        binInput = MutableLiveData()
        cardNumberInput = MutableLiveData()
        binLiveData = MediatorLiveData<String>().apply {
            addSource(cardNumberInput) { cardNumber: String -> l(cardNumber) }
        }
        // binInput.value!! throws if binInput has no value when a bin arrives, so binInput must be
        // set before any card number is entered.
        val details = Transformations.c(binLiveData) { bin: String ->
            repository.getSuggestedGateways(bin, binInput.value!!)
        }
        // The lookup is handed to formState, whose state is exposed as cardNumberState.
        formState.register(details)
        binDetails = details as MediatorLiveData<*>
        // Validity is recomputed from the current binDetails value only when form state or cart
        // changes emit. binDetails itself is not a source.
        cardNumberValid = MediatorLiveData<Any?>().apply {
            addSource(cardNumberState) { l(binDetails.value) }
            // This cast throws ClassCastException unless binSource is a DefaultPaymentGateway.
            addSource((binSource as DefaultPaymentGateway).cartChanges) { l(binDetails.value) }
        }
    }

    fun setCardNumber(cardNumber: String) {
        cardNumberInput.l(cardNumber)
    }
}
