/*
 * Exposes a WalletRepository and a FormState, with message pointing at that form state's loading
 * state.
 */
package com.calsalia.cocacolaswarm.dialogs

import androidx.lifecycle.ViewModel
import app.login.data.WalletRepository
import app.observers.FormState

class DeleteAddressViewModel(val repository: WalletRepository) : ViewModel() {
    val formState = FormState()
    val message = formState.loadingState
}
