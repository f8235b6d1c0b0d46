package com.calsalia.cocacolaswarm.login.vm

import androidx.lifecycle.ViewModel
import app.login.data.AuthRepository2
import app.observers.FormState

class WalletLoginViewModel(private val repository: AuthRepository2) : ViewModel() {
    /**
     * The activity binds its loading output to error messages.
     */
    val state = FormState()
}
