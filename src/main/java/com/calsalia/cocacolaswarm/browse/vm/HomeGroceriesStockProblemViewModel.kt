/*
 * Turns delivery, location and catalog repositories into LiveData for a home screen. The active
 * and last groceries deliveries become at most one status card, and the current location's
 * categories load again on each refresh. The location and the first home tab yield an analytics
 * event. Each categories load registers with a FormState, whose loading flag is OR-ed with the
 * delegate's categories form. StockProblemChecker members are forwarded to the injected delegate,
 * which is also read directly.
 */
package com.calsalia.cocacolaswarm.browse.vm

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import analytics.events.AnalyticsEvent
import app.ui.CardState
import com.calsalia.cocacolaswarm.browse.vo.HomeScreen
import com.calsalia.cocacolaswarm.db.Delivery
import com.calsalia.cocacolaswarm.db.HomeScreensContainer
import app.browse.flow.CatalogRepository
import app.browse.flow.LocationRepository
import app.delivery.sync.DeliveryRepository
import livedata.LiveDataCombiner
import results.ResultUnwrapper
import app.observers.FormState
import app.stock.StockProblemChecker

class HomeGroceriesStockProblemViewModel(
    val repository: DeliveryRepository,
    val categoriesRepository: CatalogRepository,
    val locationRepository: LocationRepository,
    val delegate: StockProblemChecker
) :
    ViewModel(), StockProblemChecker by delegate {
    /**
     * Holds every categories LiveData registered in categoriesByLocation; its loadingState is one
     * input of hasProblem.
     */
    val mediator = FormState()

    /** Requests the categories of the current location again. */
    fun refresh() {
        // setValue always dispatches, even for the same Unit, so this starts a fresh location
        // subscription; it must run on the main thread.
        reloads.value = Unit
    }

    /** Each value reads the current address again, and with it its categories: see [refresh]. */
    private val reloads = MutableLiveData(Unit)

    /**
     * reloads is declared above this initializer because property initializers run in declaration
     * order, so it would be uninitialized here otherwise. Each new address replaces the previous
     * categories source.
     */
    val categoriesByLocation =
        reloads.switchMap { locationRepository.getLocationFlow().asLiveData() }
            .switchMap { address ->
                val location = address?.location
                if (location != null) {
                    val data = categoriesRepository.getCategories(location)
                    // Registering lets the mediator's loadingState follow this load; one
                    // registration is made for each non-null address.
                    mediator.observeSource(data)
                    data
                } else {
                    // A LiveData with no value emits nothing, so observers keep the categories
                    // they last received.
                    MutableLiveData()
                }
            }

    /**
     * True while either form reports loading; for example, false and true gives true.
     */
    val hasProblem =
        LiveDataCombiner.combine(
            mediator.loadingState,
            delegate.categoriesForm.loadingState
        ) { a, b -> a || b }

    /**
     * Each new active id swaps to that delivery's stream; a null id swaps to a LiveData holding
     * null, so no earlier delivery stays shown.
     */
    val primaryDelivery = repository.observeActiveGroceriesDelivery().switchMap {
        it?.let { id ->
            repository.observeDelivery(id).map { result ->
                val delivery: Delivery? = ResultUnwrapper.unwrap(result)
                delivery
            }
        } ?: MutableLiveData(null)
    }

    /**
     * Same mapping as primaryDelivery, applied to the last groceries delivery, which drives the
     * finished-state cards.
     */
    val secondaryDelivery = repository.observeLastGroceriesDelivery().switchMap {
        it?.let { id ->
            repository.observeDelivery(id).map { result ->
                val delivery: Delivery? = ResultUnwrapper.unwrap(result)
                delivery
            }
        } ?: MutableLiveData(null)
    }

    val locationCoordinates =
        locationRepository.getLocationFlow().asLiveData().map { it?.location }

    /**
     * Yields at most one card and checks primary first: an in-progress primary status wins, and
     * otherwise the secondary status chooses the card. For example, primary DELIVERED with
     * secondary NO_CARRIERS gives a single NoCarriersCard, and both null give an empty list.
     */
    val deliveryMessages: LiveData<List<CardState>> =
        LiveDataCombiner.combine(
            primaryDelivery,
            secondaryDelivery
        ) { primResult, secondaryResult ->
            if (primResult?.status in listOf(
                    "FINDING_CARRIER",
                    "PREPARING_DELIVERY",
                    "IN_TRANSIT"
                )
            ) {
                // primResult is non-null here, because a null primResult gives a null status,
                // which is not in the list.
                listOf(primResult!!.let {
                    CardState.DeliveryCard(
                        it.id,
                        it.status,
                        it.estimatedDeliveredAt?.formattedTime
                    )
                })

            } else if (secondaryResult?.status == "DELIVERED") {
                listOf(CardState.DeliveredDeliveryCard(secondaryResult.id))
            } else if (secondaryResult?.status == "CARRIER_CANCELLED" && secondaryResult.carrier?.id != null) {
                // Reached only when the cancelled delivery has a carrier id; without one, the
                // later checks match nothing and the result is an empty list.
                listOf(CardState.CarrierCancelledCard(secondaryResult.id))
            } else if (secondaryResult?.status == "NO_CARRIERS") {
                listOf(CardState.NoCarriersCard(secondaryResult.id))
            } else {
                listOf<CardState>()
            }
        }

    /**
     * Emits an event only when both a location and a first home tab exist, and null otherwise. A
     * Sleeping tab gives the night event and any other tab the day event.
     */
    val bannerBundle =
        LiveDataCombiner.combine(
            locationCoordinates,
            getScreensContainer()
        ) { location, screens ->
            val homeTab1 = ResultUnwrapper.unwrap<HomeScreensContainer>(screens)?.homeTab1
            // Null unless the first tab is HighDemand, so the store fields are filled only for
            // that tab.
            val highDemand = homeTab1 as? HomeScreen.HighDemand
            if (location != null && homeTab1 != null) {
                val longitude = location.longitude
                val latitude = location.latitude
                val isSleeping = homeTab1 is HomeScreen.Sleeping
                val storeNames = highDemand?.storeNames
                val closedGroceries = highDemand?.closedGroceries

                if (isSleeping) {
                    AnalyticsEvent(
                        firebaseName = "HomeAllItemsDisabledNight",
                        firebaseParams = Bundle().apply {
                            // Each coordinate is put only when it is non-null, so a missing one
                            // leaves its key out of the bundle.
                            longitude?.let { putDouble("lon", it) }
                            latitude?.let { putDouble("lat", it) }
                        },
                        amplitudeName = "HomeAllItemsDisabledNight",
                        ampliitudeParam = Bundle().apply {
                            longitude?.let { putDouble("lon", it) }
                            latitude?.let { putDouble("lat", it) }
                        },
                        appboyName = "HomeAllItemsDisabledNight",
                        appsFlyerName = "HomeAllItemsDisabledNight",
                        appsFlyerParams = Bundle().apply {
                            // This bundle uses the af_long and af_lat keys instead of lon and lat.
                            longitude?.let { putDouble("af_long", it) }
                            latitude?.let { putDouble("af_lat", it) }
                        },
                        facebookName = "HomeAllItemsDisabledNight"
                    )
                } else {
                    AnalyticsEvent(
                        firebaseName = "HomeAllItemsDisabledDay",
                        firebaseParams = Bundle().apply {
                            longitude?.let { putDouble("lon", it) }
                            latitude?.let { putDouble("lat", it) }
                        },
                        amplitudeName = "HomeAllItemsDisabledDay",
                        ampliitudeParam = Bundle().apply {
                            longitude?.let { putDouble("lon", it) }
                            latitude?.let { putDouble("lat", it) }
                        },
                        appboyName = "HomeAllItemsDisabledDay",
                        appsFlyerName = "HomeAllItemsDisabledDay",
                        appsFlyerParams = Bundle().apply {
                            longitude?.let { putDouble("af_long", it) }
                            latitude?.let { putDouble("af_lat", it) }
                            // Only the day event carries store fields, both here and in
                            // facebookParams.
                            storeNames?.let { putString("store_names", it) }
                            closedGroceries?.let { value -> putInt("closed_groceries", value) }
                        },
                        facebookName = "HomeAllItemsDisabledDay",
                        facebookParams = Bundle().apply {
                            storeNames?.let { putString("store_names", it) }
                            closedGroceries?.let { value -> putInt("closed_groceries", value) }
                        }
                    )
                }
            } else {
                null
            }
        }
}
