package com.calsalia.cocacolaswarm.login.vm

import androidx.lifecycle.ViewModel
import app.login.data.WalletRepository
import app.observers.FormState

class WalletLoginViewModel(val repository: WalletRepository) : ViewModel() {
    /**
     * The activity binds its loading output to error messages.
     */
    val state = FormState()
}
