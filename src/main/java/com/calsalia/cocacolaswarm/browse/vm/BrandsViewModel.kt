/*
 * Builds the brand screen's pack list, brand record and pack-derived flags from a brand id written
 * into searchQuery and the current location. searchQuery and the location flow are paired and
 * switch-mapped to repository queries, so a new brand or location swaps in a fresh query, and
 * nothing is queried while there is no location. The pack result feeds the restriction,
 * empty-state and merged-state streams and is bound to the delegated pack list source in init.
 * Cart, price, favorites and flash behavior come through interface delegation to the injected
 * helpers. selectedAddress mirrors the location flow so reloadPacks can repeat the pack query on
 * demand.
 */
package com.calsalia.cocacolaswarm.browse.vm

import analytics.events.AnalyticsEvent
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress
import com.calsalia.cocacolaswarm.db.Brand
import com.calsalia.cocacolaswarm.db.BrandDetail
import com.calsalia.cocacolaswarm.db.Pack
import com.calsalia.cocacolaswarm.db.findAgeRestriction
import com.calsalia.cocacolaswarm.db.findTimeRestriction
import com.calsalia.wabi.shareddb.Coordinates
import kotlinx.coroutines.launch
import livedata.LiveDataCombiner
import app.net.Result
import app.browse.observers.CartButtonSource
import app.browse.observers.FlashProvider
import app.browse.observers.MinPurchaseInfoSource
import app.browse.observers.PackCart
import app.browse.observers.PackListSource
import app.browse.observers.PriceSource
import app.browse.observers.RestaurantIdSource
import app.browse.flow.CatalogRepository
import app.browse.flow.LocationRepository
import results.dataOrNull
import results.errorMessage
import results.unwrap
import app.observers.FormState

class BrandsViewModel(
    val repository: CatalogRepository,
    locationRepository: LocationRepository,
    val cart: CartButtonSource,
    val catalog: PackListSource,
    val favorites: PackCart,
    val priceState: PriceSource,
    val minPurchase: MinPurchaseInfoSource,
    val addressLabel: RestaurantIdSource,
    val wabiFlash: FlashProvider
) : ViewModel(),
    PackListSource by catalog,
    PackCart by favorites,
    PriceSource by priceState,
    MinPurchaseInfoSource by minPurchase,
    CartButtonSource by cart,
    RestaurantIdSource by addressLabel,
    FlashProvider by wabiFlash {
    /**
     * Written only by the coroutine started in init, so it stays null until the location flow
     * first emits, and until then reloadPacks does nothing.
     */
    var selectedAddress: SelectedAddress? = null
    val searchQuery = MutableLiveData<String>()
    val addressFlow = locationRepository.getLocationFlow()
    /**
     * switchMap drops the previous query's LiveData whenever the brand id or location changes.
     * With no coordinates it switches to an empty MutableLiveData that never emits, so no new pack
     * result is produced.
     */
    val data = (LiveDataCombiner.combine(searchQuery,
                                 addressFlow.asLiveData(),
                                 PackLocationPairer::invoke)).switchMap { (brand, coords) ->
        if (coords != null) {
            repository.getPacksByBrand(brand, coords, false)
        } else {
            MutableLiveData()
        }
    }
    val brand = (LiveDataCombiner.combine(searchQuery,
                                 addressFlow.asLiveData(),
                                 BrandLocationPairer::invoke)).switchMap { (brand, coords) ->
        if (coords != null) {
            repository.getBrand(brand, coords)
        } else {
            MutableLiveData()
        }
    }
    val timeRestriction =
        data.map(TimeRestrictionMapper::invoke)
    val ageRestriction =
        data.map(AgeRestrictionMapper::invoke)
    val loading = FormState()
    /**
     * Reads the brand detail from the local brand DAO by brand id alone, without location.
     * distinctUntilChanged keeps an equal row from notifying observers again.
     */
    val brandDetail = (searchQuery.switchMap {
            repository.database.brandDao().loadBrandDetail(it)
        }).distinctUntilChanged()
    val brandDetailMerged = MediatorLiveData<BrandDetail?>().apply {
        addSource(brandDetail) { value = it }
    }
    val emptyOrNotFound =
        data.map(EmptyOrNotFoundMapper::invoke)
    /**
     * Carries no data and posts Unit whenever the pack result or the loading state changes, giving
     * an observer one signal to refresh from both. postValue may merge rapid changes into one
     * emission.
     */
    val mergedState = MediatorLiveData<Unit>().apply {
        addSource(data) { postValue(Unit) }
        addSource(loading.loadingState) { postValue(Unit) }
    }

    init {
        // Hands the pack stream to the delegated pack list source, with ResourceToList as the
        // converter.
        bindSource(data, ResourceToList::invoke)

        // Sets the analytics event the cart button sends, with this screen as previous_screen.
        // Only the amplitude bundle also carries the module.
        cart.setListener(
            AnalyticsEvent(
                "GoToCart",
                Bundle().also { it.putString("previous_screen", "brand") },
                "GoToCart",
                Bundle().also { it.putString("previous_screen", "brand") },
                "GoToCart",
                Bundle().also { it.putString("previous_screen", "brand") },
                amplitudeName = "GoToCart",
                ampliitudeParam = Bundle().also {
                    it.putString("previous_screen", "brand")
                    it.putString("module", "groceries")
                }
            )
        )

        // Runs in viewModelScope, so collection stops when the ViewModel is cleared. It is a
        // separate collection from the asLiveData ones used by data and brand.
        viewModelScope.launch {
            addressFlow.collect {
                selectedAddress = it
            }
        }
    }

    // Skipped while a load is already running.
    fun reloadPacks() {
        // Guards in order: a load already running, no address yet, or no brand id each return
        // early. For example, a call made before the location flow has emitted does nothing. The
        // new query goes only to loading, while data keeps following its own switch-mapped query.
        if (loading.loadingState.value == true) return
        val coords = selectedAddress?.location ?: return
        val brandId = searchQuery.value ?: return
        loading.observeSource(
            repository.getPacksByBrand(
                brandId,
                coords,
                false
            )
        )
    }

    private object ResourceToList {
        /**
         * A null result gives null.
         */
        operator fun invoke(result: Result<List<Pack>>?): List<Pack>? {
            return result?.unwrap()
        }
    }

    private object BrandLocationPairer {
        /**
         * Keeps only the address's coordinates. A null address gives null coordinates, which the
         * switchMap callers treat as not ready to query.
         */
        operator fun invoke(brand: String, address: SelectedAddress?): Pair<String, Coordinates?> {
            return Pair(brand, address?.location)
        }
    }

    private object PackLocationPairer {
        operator fun invoke(brand: String, address: SelectedAddress?): Pair<String, Coordinates?> {
            return Pair(brand, address?.location)
        }
    }

    private object EmptyOrNotFoundMapper {
        operator fun invoke(result: Result<List<Pack>>): Boolean {
            // True for an error whose message starts with NOT_FOUND, such as "NOT_FOUND brand", or
            // for data that is an empty list. Any other error, or a non-empty list, gives false.
            return result.errorMessage()?.startsWith("NOT_FOUND") == true
                || result.dataOrNull()?.isEmpty() == true
        }
    }

    private object TimeRestrictionMapper {
        /**
         * Runs on every pack result, passing the unwrapped list to findTimeRestriction.
         */
        operator fun invoke(result: Result<List<Pack>>) =
            findTimeRestriction(result.unwrap())
    }

    private object AgeRestrictionMapper {
        operator fun invoke(result: Result<List<Pack>>) =
            findAgeRestriction(result.unwrap())
    }
}
