/*
 * Exposes a wallet's addresses as LiveData, built only when the session has a wallet id, and saves
 * a picked address as the selected location through LocationRepository.
 */
package com.calsalia.cocacolaswarm.buy.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress
import com.calsalia.cocacolaswarm.db.WalletAddress
import app.browse.flow.LocationRepository
import app.login.data.LoginCustomerFlow
import app.login.data.WalletRepository
import app.net.RetryTrigger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class SelectAddressViewModel(
    private val locationRepository: LocationRepository,
    repository: WalletRepository,
) : ViewModel() {

    // Null when there is no wallet
    val addressSource = repository.sessionStore.getWalletId()?.let { walletId ->
        val retryTrigger = RetryTrigger()
        // The same retryTrigger is given to LoginCustomerFlow and wraps it, and flowOn runs the
        // upstream work on Dispatchers.IO.
        retryTrigger.retryableFlow(LoginCustomerFlow(retryTrigger, repository, walletId))
            .flowOn(Dispatchers.IO)
            .asLiveData()
    }

    /** Makes the picked wallet address the selected address. */
    suspend fun selectAddress(address: WalletAddress) {
        locationRepository.saveLocation(SelectedAddress(address))
    }
}
