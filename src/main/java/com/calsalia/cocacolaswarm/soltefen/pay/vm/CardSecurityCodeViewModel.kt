/*
 * Looks up a configuration for each id placed in securityCodeInput and exposes the result as
 * securityCodeDetails, which a FormState also observes.
 */
package com.calsalia.cocacolaswarm.soltefen.pay.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import app.observers.FormState

import app.payment.PaymentRepository

class CardSecurityCodeViewModel(repository: PaymentRepository) : ViewModel() {

    val securityCodeInput: MutableLiveData<String>

    val securityCodeDetails: MediatorLiveData<*>

    init {
        val formState = FormState()
        securityCodeInput = MutableLiveData()
        // A new id drops the previous lookup's source, so only the latest id's result reaches
        // securityCodeDetails.
        val details = securityCodeInput.switchMap { id: String ->
            repository.findConfiguration(id)
        }
        formState.observeSource(details)
        securityCodeDetails = details as MediatorLiveData<*>
    }
}
