/*
 * Turns a request id into a loaded money request and combines it with a typed username into one
 * validation result. Writing requestId starts loading, formState watches the same stream to back
 * validationState, and two observers push updates from both inputs into validationResult.
 */
package com.calsalia.cocacolaswarm.soltefen.wabi.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.observers.FormState
import app.moneyrequest.MoneyRequestSource
import app.browse.observers.BrowseLiveDataObserver
import app.ui3.ViewChangeObserver

class ValidateMoneyRequestViewModel internal constructor(
    repo: MoneyRequestSource
) : ViewModel() {

    val validationState: MutableLiveData<*>

    val requestId: MutableLiveData<String>
    val moneyRequest: MediatorLiveData<Any>
    val inputUsername: MutableLiveData<String>
    val validationResult: MediatorLiveData<Any>

    init {
        val formState = FormState()
        validationState = formState.loadingState
        requestId = MutableLiveData()
        // switchMap drops the previous id's stream when a new id arrives, so after setting "a"
        // then "b" only b's result reaches moneyRequest and the observers.
        val data = requestId.switchMap(RequestIdMapper(repo)::apply)
        formState.observeSource(data as androidx.lifecycle.LiveData<app.net.Result<Any>>)
        moneyRequest = data as MediatorLiveData<Any>
        inputUsername = MutableLiveData()
        val result = MediatorLiveData<Any>()
        // Both the loaded request and the typed username feed one result, so validation output and retries
        // share a single observable.
        result.addSource(data, ViewChangeObserver(result, this, 13))
        result.addSource(inputUsername, BrowseLiveDataObserver(result, this, 13))
        validationResult = result
    }
}
