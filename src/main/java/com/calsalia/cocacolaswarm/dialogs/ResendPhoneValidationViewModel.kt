/*
 * Exposes an AuthRepository and a FormState, with message pointing at that form state's loading
 * state.
 */
package com.calsalia.cocacolaswarm.dialogs

import androidx.lifecycle.ViewModel
import app.login.data.AuthRepository
import app.observers.FormState

class ResendPhoneValidationViewModel(val repository: AuthRepository) : ViewModel() {
    val formState = FormState()
    val message = formState.loadingState
}
