package com.calsalia.cocacolaswarm.browse.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import app.login.data.AuthRepository
import account.AccountRepository
import app.login.data.PriceListNoteFlow
import app.login.data.ProfileRepositoryHolder
import app.restriction.CustomerLiveData
import app.browse.flow.LocationRepository
import app.net.RetryTrigger
import app.net.Result

import com.calsalia.cocacolaswarm.browse.vo.Customer
import com.calsalia.cocacolaswarm.db.PriceList

class ProfileViewModel(
    prefs: CustomerLiveData,
    authRepo: AuthRepository,
    locationRepository: LocationRepository,
    val repository: AccountRepository,
    val profileRepo: ProfileRepositoryHolder
) : ViewModel() {

    /**
     * Each emission of prefs swaps in a new customer lookup and drops the old one.
     */
    val customer: LiveData<Customer?> =
        Transformations.switchMap(prefs, CustomerLookup(authRepo))

    val profile: LiveData<String?> = Transformations.map(prefs, ProfileSelector())

    /**
     * Without coordinates an empty LiveData is used, so no price lists are emitted. Each location
     * change starts a new retryable query.
     */
    val nearbyProfile: LiveData<Result<List<PriceList>>> = Transformations.switchMap(
        locationRepository.locationFlow.asLiveData(), { address ->
            address?.location?.let { coordinates ->
                val retryTrigger = RetryTrigger()
                // Unlike the pack lookup, no flowOn is applied, so the flow runs on the
                // collector's dispatcher.
                retryTrigger.retryFlow(
                    PriceListNoteFlow(retryTrigger, profileRepo, coordinates.latitude, coordinates.longitude)
                ).asLiveData()
            } ?: MutableLiveData()
        }
    )
}
