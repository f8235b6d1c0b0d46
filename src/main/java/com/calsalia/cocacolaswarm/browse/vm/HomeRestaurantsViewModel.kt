/*
 * Supplies the home restaurants screen with several streams: the restaurants of the selected
 * address, delivery cards for the current customer, a combined loading flag, top padding and an
 * analytics event. The restaurants are loaded again each time reloads emits, which refresh
 * triggers. Delivery cards follow the customer live data and pass through DeliveryCardsMapper.
 * restaurantsWithCards joins the restaurants and cards into the analytics event. Stock problem
 * checks are delegated to homeDataSource.
 */
package com.calsalia.cocacolaswarm.browse.vm

import analytics.events.AnalyticsEvent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress
import com.calsalia.resto.db.Restaurant
import com.calsalia.resto.vo.ActiveRestaurantDelivery
import app.stock.StockProblemChecker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import livedata.combineWith
import app.browse.flow.LocationRepository
import app.net.Result
import app.observers.FormState
import restaurant.repo.OrderSimulator
import app.restriction.CustomerLiveData
import results.successData
import results.unwrap

class HomeRestaurantsViewModel(
    private val restaurantRepository: OrderSimulator,
    locationRepository: LocationRepository,
    private val selectionSource: CustomerLiveData,
    private val homeDataSource: StockProblemChecker,
) : ViewModel(), StockProblemChecker by homeDataSource {
    /**
     * Each restaurant load started in restaurants is handed to restaurantsSource, whose
     * loadingState feeds isLoading.
     */
    @JvmField val restaurantsSource = FormState()
    @JvmField val ordersSource = FormState()
    private var selectedAddress: SelectedAddress? = null
    private val selectedAddressFlow: Flow<SelectedAddress?> = locationRepository.getLocationFlow()

    // Combines the state of the restaurants and the orders sources
    val isLoading = MediatorLiveData<Boolean>().apply {
        // Each source reads the other's current value, so the flag stays true while either is
        // loading; for example, restaurants false and orders true gives true.
        addSource(restaurantsSource.loadingState) {
            value = it == true || ordersSource.loadingState.value == true
        }
        addSource(ordersSource.loadingState) {
            value = it == true || restaurantsSource.loadingState.value == true
        }
    }

    /**
     * A non-null homeTab2 selects the both-screens padding; a null one selects the
     * restaurants-only padding, as does a value that unwrap turns into null.
     */
    val paddingTop: LiveData<HomeScreenPaddingTop> = getScreensContainer().map {
        when (it.unwrap()?.homeTab2) {
            null -> HomeScreenPaddingTop(R.dimen.only_restaurants_screen_padding_top)
            else -> HomeScreenPaddingTop(R.dimen.both_screens_padding_top)
        }
    }

    /** Each value reads the stored address again, and with it its restaurants: see [refresh]. */
    private val reloads = MutableLiveData(Unit)

    /**
     * Each reload collects the location flow again. An address with no location maps to a live
     * data that never emits, so nothing is loaded for it.
     */
    val restaurants: LiveData<Result<List<Restaurant>>> = reloads.switchMap { selectedAddressFlow.asLiveData() }.switchMap {
        val location = it?.location ?: return@switchMap MutableLiveData<Result<List<Restaurant>>>()
        restaurantRepository.loadRestaurants(location).also { restaurantsSource.observeSource(it) }
    }

    /**
     * A blank customer id maps to a live data that never emits, so no cards are built until a
     * non-blank id arrives.
     */
    val deliveryCards: LiveData<List<Any>> = selectionSource.switchMap { user ->
            user.customerId.takeIf { it.isNotBlank() }?.let(restaurantRepository::getActiveDeliveries)
                ?: MutableLiveData<Result<List<ActiveRestaurantDelivery>>>()
        }.map(DeliveryCardsMapper()::apply)

    val restaurantsWithCards: LiveData<*> = restaurants.combineWith(deliveryCards) { restaurants, cards ->
        val open = restaurants.successData()?.takeIf { it.isNotEmpty() }?.filter { it.isOpen }?.size
        val available = restaurants.unwrap()?.size
        val count = cards.size
        if (available == null || open == null) {
            return@combineWith null
        }
        val params = Bundle().apply {
            putInt("available_restaurants", available)
            putInt("open_restaurants", open)
            putInt("number_of_ongoing_restaurant_orders", count)
        }
        // AppsFlyer receives only the available count, while the other names receive all three
        // counts.
        val availableParams = Bundle().apply {
            putInt("available_restaurants", available)
        }
        AnalyticsEvent(
            "ViewHomeRestaurants",
            params,
            appboyName = "ViewHomeRestaurants",
            appboyParams = params,
            appsFlyerName = "ViewHomeRestaurants",
            appsFlyerParams = availableParams,
            amplitudeName = "ViewHomeRestaurants",
            ampliitudeParam = params,
        )
    }

    /**
     * Collecting in viewModelScope keeps selectedAddress in step with the location flow until the
     * view model is cleared.
     */
    init {
        viewModelScope.launch {
            selectedAddressFlow.collect {
                selectedAddress = it
            }
        }
    }

    /** Pull to refresh: loads the restaurants of the stored address again. */
    fun refresh() {
        // Setting Unit again still emits, so the switchMap chain subscribes anew and loads the
        // restaurants again.
        reloads.value = Unit
    }

    data class HomeScreenPaddingTop(val paddingTop: Int)
}
