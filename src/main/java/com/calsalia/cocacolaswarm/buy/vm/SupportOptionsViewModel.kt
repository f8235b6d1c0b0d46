/*
 * Turns a search query into delivery LiveData and the current customer into auth options, each
 * through switchMap, so a new value swaps the source.
 */
package com.calsalia.cocacolaswarm.buy.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.delivery.sync.DeliveryRepository
import app.login.data.AuthRepository
import app.restriction.CustomerLiveData

/**
 * Stores query.
 * Keeps track of shopper info
 */
internal class SupportOptionsViewModel(
    customerLiveData: CustomerLiveData,
    authRepo: AuthRepository,
    repository: DeliveryRepository,
) : ViewModel() {

    val searchQuery = MutableLiveData<String>()

    val searchResults = searchQuery.switchMap { repository.observeDelivery(it) }

    /**
     * A blank customer id gives an empty MutableLiveData that never emits.
     */
    val authOptions = customerLiveData.switchMap { userInfo ->
        userInfo.customerId.takeUnless { it.isBlank() }
            ?.let { authRepo.findCustomerLiveData(it) }
            ?: MutableLiveData()
    }
}
