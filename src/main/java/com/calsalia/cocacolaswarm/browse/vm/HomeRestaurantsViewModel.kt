package com.calsalia.cocacolaswarm.browse.vm

import analytics.events.AnalyticsEvent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress
import com.calsalia.resto.db.Restaurant
import com.calsalia.resto.vo.ActiveRestaurantDelivery
import home.HomeDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import livedata.merge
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
    private val homeDataSource: HomeDataSource,
) : ViewModel(), HomeDataSource by homeDataSource {
    private val restaurantsSource = FormState<List<Restaurant>>()
    private val ordersSource = FormState<List<ActiveRestaurantDelivery>>()
    private var selectedAddress: SelectedAddress? = null
    private val selectedAddressFlow: Flow<SelectedAddress?> = locationRepository.getLocationFlow()

    // Combines the state of the restaurants and the orders sources
    val isLoading = MediatorLiveData<Boolean>().apply {
        // Each source also reads the other's current value, so loading stays true until both
        // report false. A source that has not emitted yet counts as not loading.
        addSource(restaurantsSource.liveData) {
            value = it == true || ordersSource.liveData.value == true
        }
        addSource(ordersSource.liveData) {
            value = it == true || restaurantsSource.liveData.value == true
        }
    }

    val paddingTop: LiveData<HomeScreenPaddingTop> = homeData().map {
        // Only whether the second home tab is present matters here. Any non-null value picks the
        // padding shared by both screens.
        when (it.unwrap()?.homeTab2) {
            null -> HomeScreenPaddingTop(R.dimen.only_restaurants_screen_padding_top)
            else -> HomeScreenPaddingTop(R.dimen.both_screens_padding_top)
        }
    }

    val restaurants: LiveData<Result<List<Restaurant>>> = selectedAddressFlow.asLiveData().switchMap {
        // Without a location, the switch returns a LiveData that never emits. The restaurants list
        // then stays silent rather than reporting an error or an empty list.
        val location = it?.location ?: return@switchMap MutableLiveData<Result<List<Restaurant>>>()
        restaurantRepository.restaurantsNear(location).also(restaurantsSource::add)
    }

    private val deliveryCards: LiveData<List<Any>> = Transformations.map(
        selectionSource.switchMap { user ->
            user.customerId.takeIf { it.isNotBlank() }?.let(restaurantRepository::activeDeliveries)
                ?: MutableLiveData<Result<List<ActiveRestaurantDelivery>>>()
        },
        DeliveryCardsMapper(),
    )

    val restaurantsWithCards: LiveData<*> = restaurants.merge(deliveryCards) { restaurants, cards ->
        val open = restaurants.successData()?.takeIf { it.isNotEmpty() }?.filter { it.isOpen }?.size
        val available = restaurants.unwrap()?.size
        val count = cards.size
        if (available == null || open == null) {
            return@merge null
        }
        val params = Bundle().apply {
            putInt("available_restaurants", available)
            putInt("open_restaurants", open)
            putInt("number_of_ongoing_restaurant_orders", count)
        }
        val availableParams = Bundle().apply {
            putInt("available_restaurants", available)
        }
        AnalyticsEvent(
            "ViewHomeRestaurants",
            params,
            thirdEventName = "ViewHomeRestaurants",
            thirdEventParams = params,
            fourthEventName = "ViewHomeRestaurants",
            fourthEventParams = availableParams,
            fifthEventName = "ViewHomeRestaurants",
            fifthEventParams = params,
        )
    }

    init {
        // Keeps the latest emitted address in selectedAddress for as long as the view model scope
        // is active.
        viewModelScope.launch {
            selectedAddressFlow.collect {
                selectedAddress = it
            }
        }
    }

    data class HomeScreenPaddingTop(val paddingTop: Int)
}
