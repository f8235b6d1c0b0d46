package com.calsalia.cocacolaswarm.buy.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.browse.flow.LocationRepository
import app.login.data.CustomerRepository
import app.net.RetryTrigger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class SelectAddressViewModel(
    private val locationRepository: LocationRepository,
    repository: CustomerRepository,
) : ViewModel() {

    // Null when there is no current customer
    private val addressSource = repository.sessionStore.currentCustomerId()?.let { customerId ->
        val retryTrigger = RetryTrigger()
        retryTrigger.retryableFlow { repository.findCustomerFlow(customerId) }
            .flowOn(Dispatchers.IO)
            .asLiveData()
    }
}
