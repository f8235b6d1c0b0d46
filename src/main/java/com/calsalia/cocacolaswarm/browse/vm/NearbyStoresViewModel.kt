/*
 * Loads nearby-store data for the current address. Each location change rebuilds, through
 * switchMap, one retryable flow for the stores overview and one for the sleeping state, and each
 * flow gets its own RetryTrigger. Each new flow is handed to a FormState, and loadingState merges
 * the loading signals of all three FormStates.
 */
package com.calsalia.cocacolaswarm.browse.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.net.RetryTrigger
import app.observers.FormState
import app.browse.flow.CatalogRepository
import app.browse.flow.CategoriesSleepingFetcher
import app.browse.flow.LocationRepository
import app.browse.flow.StoresOverviewSupplier
import results.unwrap

class NearbyStoresViewModel(categoriesRepo: CatalogRepository,
                            locationRepository: LocationRepository): ViewModel() {
    @JvmField val storesA = FormState()
    @JvmField val storesB = FormState()
    @JvmField val storesC = FormState()

    private val locationLiveData = locationRepository.getLocationFlow().asLiveData()


    /**
     * Each source overwrites the value, so the result reflects whichever form emitted last, not
     * whether any form is still loading.
     */
    val loadingState = MediatorLiveData<Boolean>().apply {
        addSource(storesA.loadingState) { x -> value = x }
        addSource(storesB.loadingState) { x -> value = x }
        addSource(storesC.loadingState) { x -> value = x }
    }

    /**
     * A null address, or one without a location, yields an empty LiveData that never emits.
     */
    val nearbyStores = locationLiveData.switchMap { selectedAddress ->
        if (selectedAddress == null || selectedAddress.location == null) return@switchMap MutableLiveData()

        val retryTrigger = RetryTrigger()
        val liveData = retryTrigger.retryableFlow(
            StoresOverviewSupplier(
                retryTrigger,
                categoriesRepo,
                selectedAddress.location
            )::invoke
        ).asLiveData()

        storesA.observeSource(liveData)

        liveData
    }

    /**
     * True only when the fetched result carries a sleeping state with inEffect set; an error or
     * missing data gives false. Unlike nearbyStores, this only short-circuits on a null address.
     */
    val nearbyStoresOpen = locationLiveData.switchMap { selectedAddress ->
        if (selectedAddress == null) return@switchMap MutableLiveData<Boolean>()
        val retryTrigger = RetryTrigger()
        val liveData = retryTrigger.retryableFlow(CategoriesSleepingFetcher(
            retryTrigger,
            categoriesRepo,
            selectedAddress.location
        )).asLiveData()

        storesB.observeSource(liveData)

        liveData
            .map { result -> result.unwrap()?.sleeping?.inEffect == true }
    }
}
