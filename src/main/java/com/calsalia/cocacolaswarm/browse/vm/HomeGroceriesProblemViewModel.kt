/*
 * On construction, derives a LiveData that follows the active groceries delivery by id and a
 * LiveData of the current address's location. The class exposes no member other than the delivery
 * repository.
 */
package com.calsalia.cocacolaswarm.browse.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.calsalia.cocacolaswarm.db.Delivery
import app.browse.flow.LocationRepository
import app.delivery.sync.DeliveryRepository
import kotlinx.coroutines.flow.map
import results.ResultUnwrapper

class HomeGroceriesProblemViewModel(
    val repository: DeliveryRepository,
    locationRepository: LocationRepository
) : ViewModel() {
    init {
        // Both streams are built here but not kept.
        repository.observeActiveGroceriesDelivery().switchMap {
            // A null active id maps to a LiveData already holding null, so the switch yields null
            // instead of the previous delivery.
            it?.let { id ->
                repository.observeDelivery(id).map { result ->
                    val delivery: Delivery? = ResultUnwrapper.unwrap(result)
                    delivery
                }
            } ?: MutableLiveData(null)
        }

        locationRepository.getLocationFlow().map { it?.location }.asLiveData()
    }
}
