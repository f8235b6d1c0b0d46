package com.calsalia.cocacolaswarm.soltefen.wabi.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.observers.FormState
import app.moneyrequest.MoneyRequestSource
import retry.RetryObserver
import validation.ValidationObserver

class ValidateMoneyRequestViewModel(
    repo: MoneyRequestSource
) : ViewModel() {

    val validationState: MutableLiveData<*>

    val requestId: MutableLiveData<String>
    val moneyRequest: MediatorLiveData<Any>
    val retryTrigger: MutableLiveData<String>
    val validationResult: MediatorLiveData<Any>

    init {
        val formState = FormState()
        validationState = formState.state
        requestId = MutableLiveData()
        // Each new request id swaps the observed source to a fresh load for that id, and the
        // previous load stops being observed.
        val data = Transformations.switchMap(requestId, RequestIdMapper(repo))
        formState.observe(data)
        // The cast assumes switchMap returns a MediatorLiveData; if that result type changes,
        // construction throws ClassCastException.
        moneyRequest = data as MediatorLiveData<Any>
        retryTrigger = MutableLiveData()
        val result = MediatorLiveData<Any>()
        // Both the loaded request and retry ids feed one result, so validation output and retries
        // share a single observable.
        result.addSource(data, ValidationObserver(result, this, 13))
        result.addSource(retryTrigger, RetryObserver(result, this, 13))
        validationResult = result
    }
}
