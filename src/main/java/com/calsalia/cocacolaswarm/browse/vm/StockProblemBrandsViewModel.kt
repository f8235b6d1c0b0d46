/*
 * Looks up packs and a brand for the typed query at the current location, and derives whether no
 * brands were found along with a merged loading flag. The query and the mapped location are paired
 * twice: once for the pack lookup behind brandsResult and once for brandDetail. A third chain
 * reads brand detail straight from the local database by query alone. Stock problem checks are
 * delegated to brandsDelegate.
 */
package com.calsalia.cocacolaswarm.browse.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import livedata.combineWith
import app.browse.flow.CatalogRepository
import app.browse.flow.LocationRepository
import results.errorMessage
import results.successData
import app.observers.FormState
import app.stock.StockProblemChecker

class StockProblemBrandsViewModel(
    private val repository: CatalogRepository,
    locationRepository: LocationRepository,
    private val brandsDelegate: StockProblemChecker

) : ViewModel(), StockProblemChecker by brandsDelegate {

    val queryInput = MutableLiveData<String>()

    private val location = locationRepository.getLocationFlow().asLiveData().map { it?.location }

    val brandsResult = queryInput.combineWith(location) { query, location ->
        query to location
    }.switchMap { (query, location) ->
        if (location != null) {
            repository.getPacksByBrand(query, location, true)
        } else {
            MutableLiveData()
        }
    }

    /**
     * True when the error message starts with NOT_FOUND or the success list is empty; a loading
     * result, any other error or a non-empty list gives false.
     */
    val hasNoBrands = brandsResult.map {
        val status = it.errorMessage()
        if (status != null && status.startsWith("NOT_FOUND")) {
            true
        } else {
            it.successData()?.isEmpty() ?: false
        }
    }

    private val statusSource = FormState()
    val brandDetail = queryInput.combineWith(location) { query, location ->
        query to location
    }.switchMap { (query, location) ->
        if (location != null) {
            repository.getBrand(query, location)
        } else {
            MutableLiveData()
        }
    }

    /**
     * Reads from the database by query without waiting for a location; equal consecutive emissions
     * are dropped.
     */
    val selectedBrandDetail = queryInput.switchMap {
        repository.database.brandDao().loadBrandDetail(it)
    }.distinctUntilChanged()

    val mergedBrands = MediatorLiveData<Boolean>()

    init {

        // Hands brandDetail to statusSource, the same object whose loadingState feeds
        // mergedBrands.
        statusSource.observeSource(brandDetail)
        mergedBrands.addSource(brandsResult) { mergedBrands.value = it is app.net.Result.Loading }
        mergedBrands.addSource(statusSource.loadingState) { mergedBrands.value = it }
    }

    fun refresh() {
        // Skips the reload while statusSource reports loading, so a pull during a load starts
        // nothing.
        if (statusSource.loadingState.value != true) {
            // location.value is read directly, so it stays null until the mapped LiveData has been
            // active and received a location; if either value is missing, nothing is reloaded.
            val myLocation = location.value
            val myQuery = queryInput.value
            if (myLocation != null && myQuery != null) {
                // The new pack lookup goes to statusSource rather than to brandsResult, which
                // keeps its own chain.
                statusSource.observeSource(repository.getPacksByBrand(myQuery, myLocation, true))
            }
        }
    }
}
