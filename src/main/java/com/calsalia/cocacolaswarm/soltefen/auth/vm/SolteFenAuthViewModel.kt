/*
 * Loads fiscal residences through one retryable flow built on the session repository and registers
 * that LiveData with a FormState, whose loading state is exposed; SolteFenAuthHelper calls go to
 * the injected service.
 */
package com.calsalia.cocacolaswarm.soltefen.auth.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import auth.repository.AuthSessionRepository
import auth.repository.FiscalResidencesFlowProvider
import app.net.RetryTrigger
import app.observers.FormState
import app.soltefen.SolteFenAuthHelper

class SolteFenAuthViewModel(
    val repository: AuthSessionRepository,
    service: SolteFenAuthHelper
) : ViewModel(), SolteFenAuthHelper by service {
    /**
     * Must stay above dataSource: property initializers run in declaration order, and dataSource's
     * initializer calls observeSource on this mediator.
     */
    val mediator = FormState()

    // Authentication state loaded through the repository and tracked by the mediator
    val dataSource = RetryTrigger().let { retryTrigger ->
        retryTrigger.retryableFlow(FiscalResidencesFlowProvider(retryTrigger, repository)).asLiveData()
    }.also { mediator.observeSource(it) }
    val state = mediator.loadingState
}
