package com.calsalia.cocacolaswarm.soltefen.auth.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import auth.AuthFlow
import auth.AuthRepository
import app.net.RetryTrigger
import app.observers.FormState
import payment.PaymentGateway2

/**
 * Payment gateway calls are delegated to the injected service, so the view model can stand in for
 * it.
 */
class SolteFenAuthViewModel(
    val repository: AuthRepository,
    service: PaymentGateway2
) : ViewModel(), PaymentGateway2 by service {
    private val mediator = FormState()

    // Authentication state loaded through the repository and tracked by the mediator
    private val dataSource = RetryTrigger().let { retryTrigger ->
        retryTrigger.retryableFlow(AuthFlow(retryTrigger, repository)).asLiveData()
    }.also { mediator.addSource(it) }
    val state = mediator.result
}
