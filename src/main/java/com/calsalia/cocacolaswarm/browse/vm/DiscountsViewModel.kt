/*
 * Holds the phone-discount screens' state: location as LiveData, a loading tracker, an error
 * stream and the country-code choice. countryCodes is computed once at construction, so later
 * changes to the store's countries are not reflected, and selectedCountry stays null until the
 * dialog sets it.
 */
package com.calsalia.cocacolaswarm.browse.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.browse.flow.LocationRepository
import app.country.CountryCodeStore
import app.login.data.AuthRepository
import app.observers.FormState
import app.restriction.SessionCredentialsRefresher

/**
 * The phone-discount screens' view model, written from its callers (PhoneDiscountActivity,
 * DiscountsMapper, the discount click listeners); built by AppViewModelComponent.
 */
class DiscountsViewModel(
    val store: CountryCodeStore,
    @JvmField val repository: AuthRepository,
    locationRepository: LocationRepository,
    private val sessionRefresher: SessionCredentialsRefresher
) : ViewModel() {

    /**
     * asLiveData collects the location flow only while the LiveData has active observers.
     */
    @JvmField val locationLiveData = locationRepository.getLocationFlow().asLiveData()

    /** Tracks the loading state of the request the screens send last. */
    @JvmField val selectionHolder = FormState()

    /** The requests' results, which the screens bind to the error dialog. */
    val showError = MediatorLiveData<Any?>()

    /** The dialling codes of the store's countries, in list order: the country-code dialog's items (ViewClickHandler). */
    @JvmField val countryCodes: Array<String> = store.countries.map { it.code }.toTypedArray()

    /** The country picked in the country-code dialog (DiscountItemClickListener). */
    @JvmField val selectedCountry = MutableLiveData<CountryCodeStore.CountryCodeValue?>()
}
