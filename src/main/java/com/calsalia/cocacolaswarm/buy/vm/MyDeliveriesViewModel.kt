/*
 * Builds the deliveries screen's streams from the customer LiveData and the delivery repositories.
 * Paged grocery deliveries, restaurant delivery pages and the has-deliveries flag are each rebuilt
 * through switchMap whenever the customer changes. While the customer id is blank, each falls back
 * to an empty LiveData or false. A separate chain follows the last groceries delivery, maps it to
 * at most one status card and drops repeated card lists.
 */
package com.calsalia.cocacolaswarm.buy.vm

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.calsalia.cocacolaswarm.db.Delivery
import com.calsalia.cocacolaswarm.db.DeliveryPaged
import com.calsalia.resto.db.RestaurantDeliveryMini
import com.calsalia.resto.vo.UserRestaurantDeliveriesContainer
import app.restriction.CustomerLiveData
import app.restriction.GroceriesCartViewModel2
import app.delivery.sync.DeliveryMiniRemoteMediator
import app.delivery.sync.DeliveryRepository
import app.net.Result
import restaurant.repo.OrderSimulator
import results.dataOrNull
import app.ui.CardState

@OptIn(ExperimentalPagingApi::class)
class MyDeliveriesViewModel(
    val groceriesCartHelper: GroceriesCartViewModel2,
    val repository: DeliveryRepository,
    val restaurantRepo: OrderSimulator,
    customerData: CustomerLiveData,
) : ViewModel() {

    /**
     * Each customer emission builds a new Pager. Its remote mediator gets the customer id, the
     * delivery DAO and the API, while the paging source reads pages from the same DAO. A blank id
     * yields a LiveData with no PagingData, and cachedIn keeps the loaded pages for the view
     * model's scope.
     */
    val pagedDeliveries = customerData.switchMap { customerId ->
        if (customerId.customerId.isBlank()) MutableLiveData<PagingData<DeliveryPaged>>() else
            Pager(
                config = PagingConfig(pageSize = 10, prefetchDistance = 7, initialLoadSize = 10),
                initialKey = null,
                remoteMediator = DeliveryMiniRemoteMediator(
                    customerId.customerId,
                    repository.database.deliveryDao(),
                    repository.api,
                ),
                pagingSourceFactory = { repository.database.deliveryDao().loadPagedDeliveries() }
            ).liveData
    }.cachedIn(viewModelScope)

    class DeliveryMapper : Function<Result<Delivery>?, Delivery?> {

        override fun apply(input: Result<Delivery>?): Delivery? {
            return input?.dataOrNull()
        }

    }

    /**
     * Each non-null value from observeLastGroceriesDelivery is passed to observeDelivery, and the
     * result is unwrapped with dataOrNull; a null value gives a LiveData holding null.
     */
    val delivery = repository.observeLastGroceriesDelivery().switchMap { customerId ->
        if (customerId != null) {
            repository.observeDelivery(customerId).map(DeliveryMapper()::apply)
        } else MutableLiveData(null)
    }

    val deliveryCards = delivery.map { delivery ->
        when {
            // A null delivery fails every status check and gives an empty list. The three active
            // statuses share one card type, with the estimated time left null when
            // estimatedDeliveredAt is missing.
            delivery?.status == "FINDING_CARRIER" ||
                    delivery?.status == "PREPARING_DELIVERY" ||
                    delivery?.status == "IN_TRANSIT" -> listOf(
                CardState.DeliveryCard(
                    deliveryId = delivery.id,
                    status = delivery.status,
                    estimatedDeliveryTime = delivery.estimatedDeliveredAt?.formattedTime
                )
            )
            delivery?.status == "DELIVERED" -> listOf(CardState.DeliveredDeliveryCard(deliveryId = delivery.id))
            // A carrier cancellation without a carrier id falls through to the empty list.
            delivery?.status == "CARRIER_CANCELLED" &&
                    delivery.carrier?.id != null -> listOf(CardState.CarrierCancelledCard(delivery.id))
            delivery?.status == "NO_CARRIERS" -> listOf(CardState.NoCarriersCard(delivery.id))
            else -> emptyList()
        }
    }.distinctUntilChanged()

    val restaurantDeliveries = customerData.switchMap { userInfo ->
        if (userInfo.customerId.isBlank()) MutableLiveData<PagingData<RestaurantDeliveryMini>>() else {
            restaurantRepo.observeDeliveryMini(userInfo.customerId)
        }
    }.cachedIn(viewModelScope)

    class HasDeliveriesMapper : Function<Result<UserRestaurantDeliveriesContainer>?, Boolean> {

        override fun apply(input: Result<UserRestaurantDeliveriesContainer>?): Boolean {
            val deliveries = input?.dataOrNull()?.deliveries
            return deliveries?.isNotEmpty() == true
        }

    }

    /**
     * False for a blank customer id; otherwise true only when the fetched container's deliveries
     * list is present and not empty.
     */
    val hasDeliveries = customerData.switchMap { userInfo ->
        if (userInfo.customerId.isBlank()) MutableLiveData(false) else {
            restaurantRepo.getUserDeliveries(userInfo.customerId).map(HasDeliveriesMapper()::apply)
        }
    }

}
