package com.calsalia.cocacolaswarm.dialogs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.login.data.RemoveAddressFlow
import app.net.RetryTrigger
import app.login.data.WalletRepository
import app.observers.FormState

class DeleteAddressViewModel(val repository: WalletRepository) : ViewModel() {
    /**
     * message exposes the form's status so the dialog can observe it directly.
     */
    val formState = FormState()
    val message = formState.loadingState

    /** Removes the address on the server, then its local copy; the form follows the request. */
    fun deleteAddress(addressId: String) {
        val retryTrigger = RetryTrigger()
        formState.observeSource(
            retryTrigger.retryableFlow(RemoveAddressFlow(retryTrigger, repository, addressId, addressId)).asLiveData()
        )
    }
}
