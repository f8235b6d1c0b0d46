/*
 * Supplies the out-of-cover screen with two values as LiveData: whether the user has asked for a
 * special discount, and the coordinates of the current address.
 */
package com.calsalia.cocacolaswarm.browse.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress
import com.calsalia.wabi.shareddb.Coordinates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.browse.flow.LocationRepository
import app.restriction.SpecialDiscountLiveData

class OutOfCoverViewModel(
    userDiscount: SpecialDiscountLiveData,
    locationRepository: LocationRepository
) : ViewModel() {
    val discountLiveData = userDiscount.map { specialDiscount ->
        specialDiscount.hasAskedDiscount
    }

    /**
     * Wraps the location flow so that each emitted address becomes its location, and a null
     * address gives null coordinates. The underlying flow is collected only while the LiveData is
     * active.
     */
    val coordinatesLiveData =  locationRepository.getLocationFlow().let { addressFlow ->
        object : Flow<Coordinates?> {
            override suspend fun collect(coordinatesFlow: FlowCollector<Coordinates?>) {
                addressFlow.collect(object : FlowCollector<SelectedAddress?> {
                    override suspend fun emit(value: SelectedAddress?) {
                        val coordinates = value?.location
                        coordinatesFlow.emit(coordinates)
                    }
                })
            }
        }
    }.asLiveData()
}
