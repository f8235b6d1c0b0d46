/*
 * Drives a pack search screen: the typed query and the latest location from LocationRepository are
 * combined, and each pair with a known location starts a CatalogRepository pack lookup. That
 * lookup's result feeds the total count, the time restriction, the list binding and a loading
 * flag. Cart, pack list, favorites, price and restaurant behaviour are delegated to the
 * constructor objects, and the cart button gets its analytics event once, at construction.
 */
package com.calsalia.cocacolaswarm.browse.vm

import analytics.events.AnalyticsEvent
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.core.os.bundleOf
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress
import com.calsalia.cocacolaswarm.db.Pack
import com.calsalia.cocacolaswarm.db.findTimeRestriction
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import livedata.combineWith
import app.browse.observers.CartButtonSource
import app.browse.observers.PackCart
import app.browse.observers.PackListSource
import app.browse.observers.PriceSource
import app.browse.observers.RestaurantIdSource
import app.browse.flow.CatalogRepository
import app.browse.flow.LocationRepository
import results.dataOrNull
import app.observers.FormState

class SearchViewModel(
    private val repository: CatalogRepository,
    locationRepository: LocationRepository,
    private val cartDelegate: CartButtonSource,
    private val resultsDelegate: PackListSource,
    val favoritesDelegate: PackCart,
    private val priceDelegate: PriceSource,
    private val addressDelegate: RestaurantIdSource

) : ViewModel(), PackListSource by resultsDelegate, PackCart by favoritesDelegate,
    PriceSource by priceDelegate, CartButtonSource by cartDelegate,
    RestaurantIdSource by addressDelegate {

    /**
     * Set by the screen; refresh reassigns it to run the search again.
     */
    val queryInput = MutableLiveData<String>()

    /**
     * Mirrors the latest emission of addressFlow and is written by the collector started in init.
     */
    var selectedAddress: SelectedAddress? = null

    private val addressFlow = locationRepository.getLocationFlow()

    val statusSource = FormState()
    @get:JvmName("getPackResults")
    val packs = queryInput.combineWith(addressFlow.asLiveData()) { query, address ->
        query to address?.location
    }.switchMap { (query, location) ->
        if (location != null) {
            repository.getPackElements(query, location)
        } else {
            // With no location the switchMap source is an empty MutableLiveData, so packs emits
            // nothing until a location arrives.
            MutableLiveData()
        }
    }

    /**
     * True while packs is Loading or while statusSource reports loading; whichever source emitted
     * last wins, so one can overwrite the other.
     */
    val filteredPacks = MediatorLiveData<Boolean>()

    /**
     * Pairs the result total, which is null unless the result carries data, with the query;
     * distinctUntilChanged drops a pair equal to the previous one, for example a refresh that
     * returns the same total for the same query.
     */
    val totalCount = packs.combineWith(queryInput) { packs, query ->
        packs.dataOrNull()?.total to query
    }.distinctUntilChanged()

    val timeRestriction = packs.map {
        // elements is null for results without data, and findTimeRestriction receives that null as
        // is.
        val packs = it.dataOrNull()?.elements
        findTimeRestriction(packs)
    }

    init {

        filteredPacks.addSource(packs) { filteredPacks.value = it is app.net.Result.Loading }
        filteredPacks.addSource(statusSource.loadingState) { filteredPacks.value = it }
        // Hands the element list of each result, or null, to bindSource.
        bindSource(packs) {
            val elements = it?.dataOrNull()
            val packs = elements?.elements
            packs
        }

        val bundle = bundleOf("previous_screen" to "search")
        val bundle2 = bundleOf("previous_screen" to "search")
        val bundle3 = bundleOf("previous_screen" to "search")
        // Only the amplitude slot carries the extra module entry.
        val groceriesBundle = bundleOf("previous_screen" to "search", "module" to "groceries")
        // The fourth name/bundle pair is left at its default
        cartDelegate.setListener(
            AnalyticsEvent(
                "GoToCart",
                bundle,
                "GoToCart",
                bundle2,
                "GoToCart",
                bundle3,
                amplitudeName = "GoToCart",
                ampliitudeParam = groceriesBundle
            )
        )

        // The collection is tied to viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch {
            addressFlow.collect {
                selectedAddress = it
            }
        }

    }

    /** Pull to refresh runs the current query again. */
    fun refresh() {
        // setValue dispatches even an unchanged value, so the query is emitted again to the
        // combined source behind packs; if no query was ever set, it emits null.
        queryInput.value = queryInput.value
    }
}
