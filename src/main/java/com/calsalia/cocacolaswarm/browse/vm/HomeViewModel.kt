/*
 * Drives the home screen's tabs. It turns the screens container and a saved selected-tab key into
 * a tab list and a current position, and derives out-of-cover analytics events from the current
 * address. The selected tab is kept in SavedStateHandle under "current_screen": a "module"
 * argument seeds it, onHomeScreenSelected updates it, and currentScreen maps it to an index that
 * screenDataLiveData combines with the container. The location flow feeds streetLiveData, the
 * analytics event and a coroutine that keeps selectedAddress current. Property initializers and
 * init blocks run in declaration order, so currentScreen must be assigned before the second init
 * block reads it.
 */
package com.calsalia.cocacolaswarm.browse.vm

import analytics.events.AnalyticsEvent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.calsalia.cocacolaswarm.browse.vo.HomeScreen
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress
import com.calsalia.cocacolaswarm.db.HomeScreensContainer
import app.stock.StockProblemChecker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import livedata.combineWithLatest
import app.net.Result
import app.browse.flow.LocationRepository
import results.unwrap

class HomeViewModel(
    locationRepository: LocationRepository,
    private val savedState: SavedStateHandle,
    private val delegate: StockProblemChecker
) :
    ViewModel(),
    StockProblemChecker by delegate {

    /**
     * Latest address from the location flow, written by SelectedAddressCollector; it stays null
     * until the first emission.
     */
    var selectedAddress: SelectedAddress? = null

    /**
     * Snapshot given to the UI: the raw container, the index of the tab to show, and the tabs to
     * display with null and Unsupported ones removed.
     */
    data class HomeScreenData(
        val screensContainer: Result<HomeScreensContainer>?,
        val currentPosition: Int,
        val homeScreenList: List<HomeScreen>
    )

    @JvmField val currentScreen: LiveData<Int?>

    init {
        /**
         * A "module" argument overrides any restored selection each time the ViewModel is created:
         * "restaurant" selects restaurants_screen, and any other non-null value selects
         * groceries_screen.
         */
        val moduleParam = savedState.get<String>("module")
        moduleParam?.let {
            savedState.set(
                key = "current_screen",
                value = if (it == "restaurant") "restaurants_screen" else "groceries_screen"
            )
        }

        /**
         * Maps the saved key to a tab index: restaurants is 1 and groceries is 0. A missing or
         * unknown key gives null, which lets buildScreenData pick a default position.
         */
        currentScreen = savedState.getLiveData<String?>("current_screen")
            .map { screenKey ->
                when (screenKey) {
                    "restaurants_screen" -> 1
                    "groceries_screen" -> 0
                    else -> null
                }
            }
    }

    private val addressFlow: Flow<SelectedAddress?> = locationRepository.getLocationFlow()

    val streetLiveData: LiveData<String?> =
        addressFlow.asLiveData().map { x -> x?.street1 }

    /**
     * Re-evaluated whenever either the address or the screens container emits;
     * distinctUntilChanged drops a result that equals the previous one, so an unchanged event is
     * not delivered twice.
     */
    val locationMessageLiveData: LiveData<AnalyticsEvent?> =
        addressFlow.asLiveData().combineWithLatest(getScreensContainer()) { address, screenContainer ->
            val homeScreen1 = screenContainer.unwrap()?.homeTab1
            val homeScreen2 = screenContainer.unwrap()?.homeTab2
            address?.let {
                when {
                    homeScreen1 == HomeScreen.OutOfCover && homeScreen2 != null -> {
                        val eventName = "OutOfCoverOnlyGroceries"
                        val latitude = it.location.latitude
                        val longitude = it.location.longitude
                        AnalyticsEvent(
                            eventName,
                            Bundle().apply {
                                putDouble("lat", latitude)
                                putDouble("lon", longitude)
                            },
                            appboyName = eventName,
                            appboyParams = Bundle().apply {
                                putDouble("lat", latitude)
                                putDouble("lon", longitude)
                            },
                            appsFlyerName = eventName,
                            appsFlyerParams = Bundle().apply {
                                // The AppsFlyer bundle uses af_lat and af_long keys, unlike the
                                // lat and lon keys of the other bundles.
                                putDouble("af_lat", latitude)
                                putDouble("af_long", longitude)
                            },
                            facebookName = eventName,
                            facebookParams = Bundle().apply {
                                putDouble("lat", latitude)
                                putDouble("lon", longitude)
                            }
                        )
                    }
                    homeScreen1 != HomeScreen.OutOfCover && homeScreen2 == null -> {
                        val eventName = "OutOfCoverOnlyRestaurants"
                        val latitude = it.location.latitude
                        val longitude = it.location.longitude
                        AnalyticsEvent(
                            eventName,
                            Bundle().apply {
                                putDouble("lat", latitude)
                                putDouble("lon", longitude)
                            },
                            appboyName = eventName,
                            appboyParams = Bundle().apply {
                                putDouble("lat", latitude)
                                putDouble("lon", longitude)
                            },
                            appsFlyerName = eventName,
                            appsFlyerParams = Bundle().apply {
                                putDouble("af_lat", latitude)
                                putDouble("af_long", longitude)
                            },
                            facebookName = eventName,
                            facebookParams = Bundle().apply {
                                putDouble("lat", latitude)
                                putDouble("lon", longitude)
                            }
                        )
                    }
                    else -> null
                }
            }
        }.distinctUntilChanged()

    /**
     * Only Groceries and Restaurants change the selection, and other screens are ignored. The
     * write reaches currentScreen and, through it, screenDataLiveData.
     */
    fun onHomeScreenSelected(homeScreen: HomeScreen) {
        if (homeScreen == HomeScreen.Groceries) {
            savedState.set("current_screen", "groceries_screen")
        }

        if (homeScreen == HomeScreen.Restaurants) {
            savedState.set("current_screen", "restaurants_screen")
        }
    }

    val screenDataLiveData: LiveData<HomeScreenData>

    init {
        // Rebuilds the screen data whenever the screens or the selected screen change
        val combinedScreenData = MediatorLiveData<HomeScreenData>()

        // A new container is paired with the tab index currently held by currentScreen.
        combinedScreenData.addSource(getScreensContainer()) { screensContainer ->
            combinedScreenData.value = buildScreenData(screensContainer, currentScreen.value)
        }

        // A new tab index reuses the container from the last built value, which is null if the
        // container has not emitted yet.
        combinedScreenData.addSource(this.currentScreen) { screenIndex ->
            val previousScreenContainer = combinedScreenData.value
            combinedScreenData.value = buildScreenData(previousScreenContainer?.screensContainer, screenIndex)
        }

        screenDataLiveData = combinedScreenData.distinctUntilChanged()
    }

    val cartFlow = categoriesForm.loadingState

    /**
     * Builds the tab list in tab1, tab2 order, dropping null and Unsupported tabs. An explicit
     * currentScreen wins; otherwise the position is 1 when tab1 is HighDemand, Sleeping or
     * OutOfCover and tab2 exists, and 0 in all other cases. For example, tab1 Sleeping, tab2
     * Groceries and no selection give position 1 and both tabs in the list.
     */
    fun buildScreenData(screensContainer: Result<HomeScreensContainer>?, currentScreen: Int?): HomeScreenData {
        val screen1 = screensContainer?.unwrap()?.homeTab1
        val screen2 = screensContainer?.unwrap()?.homeTab2

        val list = mutableListOf<HomeScreen>()
        if (screen1 != null && screen1 !is HomeScreen.Unsupported) list.add(screen1)
        if (screen2 != null && screen2 !is HomeScreen.Unsupported) list.add(screen2)

        fun deriveDefaultPosition(): Int {
            return if ((screen1 is HomeScreen.HighDemand ||
                        screen1 is HomeScreen.Sleeping ||
                        screen1 == HomeScreen.OutOfCover)
                && screen2 != null)
                1
            else 0
        }

        return HomeScreenData(screensContainer, currentScreen ?: deriveDefaultPosition(), list)
    }

    /**
     * Filters the tabs the same way as buildScreenData but carries no position.
     */
    val homeScreenListLiveData = getScreensContainer().map {
        val screen1 = it.unwrap()?.homeTab1
        val screen2 = it.unwrap()?.homeTab2

        mutableListOf<HomeScreen>().apply {
            if (screen1 != null && screen1 !is HomeScreen.Unsupported) add(screen1)
            if (screen2 != null && screen2 !is HomeScreen.Unsupported) add(screen2)
        }
    }

    /**
     * Stores each emitted address in selectedAddress.
     */
    private inner class SelectedAddressCollector : FlowCollector<SelectedAddress?> {
        override suspend fun emit(value: SelectedAddress?) {
            selectedAddress = value
        }
    }

    init {
        // Collection runs for the lifetime of viewModelScope, so selectedAddress tracks the
        // location flow whether or not anything observes the LiveData properties.
        viewModelScope.launch { addressFlow.collect(SelectedAddressCollector()) }
    }
}
