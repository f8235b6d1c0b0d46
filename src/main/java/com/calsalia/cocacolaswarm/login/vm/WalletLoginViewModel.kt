package com.calsalia.cocacolaswarm.login.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.login.data.RegisterWalletLambda
import app.login.data.WalletRepository
import app.net.Result
import app.net.RetryTrigger
import app.observers.FormState
import com.calsalia.cocacolaswarm.login.vo.WalletCredentials

class WalletLoginViewModel(val repository: WalletRepository) : ViewModel() {
    /**
     * The activity binds its loading output to error messages.
     */
    val state = FormState()

    /** Whether the terms are accepted; RegisterFragment toggles it and keeps its checkbox in step. */
    var enabledRegister = false

    /** Registers the wallet e-mail account; the state follows the request. */
    fun register(email: String, password: String): LiveData<Result<WalletCredentials>> =
        RetryTrigger().let { trigger ->
            trigger.retryableFlow(RegisterWalletLambda(trigger, repository, email, password, "Register")).asLiveData()
        }.also { state.observeSource(it) }
}
