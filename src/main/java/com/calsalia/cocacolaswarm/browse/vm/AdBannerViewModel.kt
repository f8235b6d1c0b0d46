/*
 * Loads an ad banner for the current query and delivery location, then the banner's packs and
 * their time restriction. It implements PackListSource, PackCart, PriceSource,
 * MinPurchaseInfoSource, CartButtonSource and FlashProvider by delegating to the constructor
 * arguments. queryLiveData is combined with the latest address from LocationRepository, and when
 * either changes, switchMap fetches a banner. A loaded banner then switches to its packs from the
 * banner DAO. The same address flow is also copied into selectedAddress by a coroutine in
 * viewModelScope.
 */
package com.calsalia.cocacolaswarm.browse.vm

import analytics.events.AnalyticsEvent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.browse.flow.AdBannerRepository
import app.browse.flow.LocationRepository
import app.browse.observers.CartButtonSource
import app.browse.observers.FlashProvider
import app.browse.observers.MinPurchaseInfoSource
import app.browse.observers.PackCart
import app.browse.observers.PackListSource
import app.browse.observers.PriceSource
import livedata.combineWithLatest
import app.net.Result
import app.observers.FormState
import results.ResultUnwrapper
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress
import com.calsalia.cocacolaswarm.db.AdBanner
import com.calsalia.cocacolaswarm.db.Pack
import com.calsalia.cocacolaswarm.db.findTimeRestriction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class AdBannerViewModel(
    private val repository: AdBannerRepository,
    locationRepository: LocationRepository,
    private val tripleDelegate: CartButtonSource,
    private val cartDelegate: PackListSource,
    private val bannerDelegate: PackCart,
    private val priceDelegate: PriceSource,
    private val minPurchaseDelegate: MinPurchaseInfoSource,
    private val wabiFlashDelegate: FlashProvider,
) :
    ViewModel(), PackListSource by cartDelegate, PackCart by bannerDelegate, PriceSource by priceDelegate, MinPurchaseInfoSource by minPurchaseDelegate, CartButtonSource by tripleDelegate, FlashProvider by wabiFlashDelegate {

    /**
     * This field is written only by the collector in init, and it stays null until the address
     * flow first emits.
     */
    @JvmField var selectedAddress: SelectedAddress? = null
    private val sessionStore = FormState()
    @JvmField val searchQuery = sessionStore.loadingState
    @JvmField val queryLiveData: MutableLiveData<String> = MutableLiveData()
    private val selectedAddressFlow: Flow<SelectedAddress?> =
        locationRepository.getLocationFlow()
    /**
     * When the address or its location is null, switchMap returns an empty MutableLiveData, so no
     * banner fetch runs. For example, query "cola" with no address gives bannerLiveData no value.
     */
    val bannerLiveData: LiveData<Result<AdBanner>> = queryLiveData.combineWithLatest(
        selectedAddressFlow.asLiveData()
    ) { query: String, address: SelectedAddress? ->
        Pair(query, address?.location)
    }.switchMap { pair ->
        if (pair.second != null) repository.fetchBanner(
            pair.first,
            pair.second!!
        ) else MutableLiveData()
    }.also {
        // sessionStore observes the banner source, and searchQuery exposes sessionStore's
        // loadingState.
        sessionStore.observeSource(it)
    }
    /**
     * ResultUnwrapper.dataOrNull returns null for a result without data, and that switches to an
     * empty source, so the pack list gets no value for that result.
     */
    val bannerPacksLiveData: LiveData<List<Pack>> = bannerLiveData.switchMap { result ->
        val banner = ResultUnwrapper.dataOrNull(result)
        if (banner != null)
            repository
                .db
                .bannerDao()
                .loadAdBannerPacks(banner!!.id)
        else MutableLiveData()
    }
    /**
     * The restriction is recomputed from each new pack list emitted for the current banner.
     */
    val timeRestrictionLiveData = bannerPacksLiveData.map { findTimeRestriction(it) }

    init {
        // The banner packs are passed unmapped to the delegated bindSource.
        bindSource(bannerPacksLiveData) { it }
        val params = Bundle().apply { putString("previous_screen", "banner") }
        // Every event bundle carries previous_screen "banner", and only the last one also adds
        // module "groceries".
        tripleDelegate.setListener(
            AnalyticsEvent(
                "GoToCart",
                params,
                "GoToCart",
                Bundle().apply { putString("previous_screen", "banner") },
                "GoToCart",
                Bundle().apply { putString("previous_screen", "banner") },
                null,
                null,
                "GoToCart",
                Bundle().apply {
                    putString("previous_screen", "banner")
                    putString("module", "groceries")
                }
            )
        )
        // The collector runs until the view model is cleared and keeps selectedAddress in step
        // with the flow that also drives bannerLiveData.
        viewModelScope.launch {
            selectedAddressFlow.collect { selectedAddress = it }
        }
    }
}
