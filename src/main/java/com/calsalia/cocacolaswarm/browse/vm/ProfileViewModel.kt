/*
 * Exposes profile state driven by the stored customer live data and the current location. Each
 * UserInfo update switches customer to a fresh repository lookup and maps profile to the wallet
 * id. Each location update switches nearbyProfile to a retryable price-list-note flow for that
 * location's coordinates.
 */
package com.calsalia.cocacolaswarm.browse.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import app.login.data.AuthRepository
import app.login.data.WalletRepository
import app.login.data.PriceListNoteFlow
import app.login.data.ProfileRepositoryHolder
import app.restriction.CustomerLiveData
import app.restriction.UserInfo
import app.browse.flow.LocationRepository
import app.net.RetryTrigger
import app.net.Result

import com.calsalia.cocacolaswarm.browse.vo.Customer
import com.calsalia.cocacolaswarm.login.vo.PriceListNote

class ProfileViewModel(
    prefs: CustomerLiveData,
    authRepo: AuthRepository,
    locationRepository: LocationRepository,
    val repository: WalletRepository,
    val profileRepo: ProfileRepositoryHolder
) : ViewModel() {

    /**
     * Every new UserInfo replaces the previous customer stream with a new lookup.
     */
    val customer: LiveData<Customer?> =
        prefs.switchMap(CustomerLookup<UserInfo, LiveData<Customer?>>(authRepo)::apply)

    val profile: LiveData<String?> = prefs.map(ProfileSelector<UserInfo, String?>()::apply)

    val nearbyProfile: LiveData<Result<PriceListNote>> =
        locationRepository.getLocationFlow().asLiveData().switchMap { address ->
            address?.location?.let { coordinates ->
                val retryTrigger = RetryTrigger()
                // A fresh trigger for each address limits retries to that location. An address
                // without coordinates gets an empty live data instead.
                retryTrigger.retryableFlow(
                    PriceListNoteFlow(retryTrigger, profileRepo, coordinates.latitude, coordinates.longitude)
                ).asLiveData()
            } ?: MutableLiveData()
        }
}
