/*
 * Keeps the latest address from the location repository in a field and exposes the login state as
 * LiveData.
 */
package com.calsalia.cocacolaswarm.browse.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.restriction.LoginTokenStore
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress
import app.browse.flow.LocationRepository
import kotlinx.coroutines.launch

class HomeDataViewModel(
    val repository: LocationRepository,
    wabiCustomerTokenStorage: LoginTokenStore
) : ViewModel() {
    var selectedAddress: SelectedAddress? = null
    val customerToken: LiveData<Boolean> = wabiCustomerTokenStorage.loggedIn.asLiveData()

    init {
        // Collection runs until the ViewModel is cleared; selectedAddress stays null until the
        // first emission, unless it is set from outside, and each later emission overwrites it.
        viewModelScope.launch {
            repository.getLocationFlow().collect { address ->
                selectedAddress = address
            }
        }
    }
}
