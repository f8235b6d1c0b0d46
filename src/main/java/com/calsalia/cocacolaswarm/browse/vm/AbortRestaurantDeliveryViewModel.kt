package com.calsalia.cocacolaswarm.browse.vm

import androidx.lifecycle.ViewModel
import repository.AbortRestaurantDeliveryRepository

/**
 * Holds the repository used to abort a restaurant delivery.
 */
class AbortRestaurantDeliveryViewModel(
    private val repository: AbortRestaurantDeliveryRepository
) : ViewModel()
