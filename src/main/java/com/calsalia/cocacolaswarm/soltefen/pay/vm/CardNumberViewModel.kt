/*
 * Turns a typed card number into a repository gateway lookup. Card numbers flow from setCardNumber
 * through cardNumberInput and binLiveData into getSuggestedGateways, whose result is binDetails.
 * cardNumberValid republishes that lookup's latest value whenever the form's loading state or the
 * helper's filtered balances change.
 */
package com.calsalia.cocacolaswarm.soltefen.pay.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import app.observers.FormState

import app.soltefen.SolteFenAuthHelper
import app.soltefen.SolteFenAuthHelperImpl

import app.payment.PaymentRepository

class CardNumberViewModel(val repository: PaymentRepository, val binSource: SolteFenAuthHelper) :
    ViewModel() {

    val cardNumberState: MutableLiveData<*>

    @JvmField val binInput: MutableLiveData<String>
    val cardNumberInput: MutableLiveData<String>

    val binLiveData: MediatorLiveData<String>

    @JvmField val binDetails: MediatorLiveData<*>

    val cardNumberValid: MediatorLiveData<Any?>

    init {
        val formState = FormState()
        cardNumberState = formState.loadingState
        binInput = MutableLiveData()
        cardNumberInput = MutableLiveData()
        binLiveData = MediatorLiveData<String>().apply {
            addSource(cardNumberInput) { cardNumber: String -> value = cardNumber }
        }
        // Each new card number replaces the previous lookup. binInput must already hold a value,
        // because the !! throws NullPointerException otherwise.
        val details = binLiveData.switchMap { bin: String ->
            repository.getSuggestedGateways(bin, binInput.value!!)
        }
        formState.observeSource(details)
        binDetails = details as MediatorLiveData<*>
        // Copies binDetails.value only when one of its two sources emits, so a new lookup result
        // on its own does not update it.
        cardNumberValid = MediatorLiveData<Any?>().apply {
            addSource(cardNumberState) { value = binDetails.value }
            // This cast throws ClassCastException unless binSource is a SolteFenAuthHelperImpl.
            addSource((binSource as SolteFenAuthHelperImpl).balanceSource.filteredBalances) { value = binDetails.value }
        }
    }

    fun setCardNumber(cardNumber: String) {
        // LiveData.value may only be set on the main thread.
        cardNumberInput.value = cardNumber
    }
}
