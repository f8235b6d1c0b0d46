/*
 * Holds an OrderSimulator repository inside a ViewModel, so it survives configuration changes.
 */
package com.calsalia.cocacolaswarm.browse.vm

import androidx.lifecycle.ViewModel
import restaurant.repo.OrderSimulator

class AbortRestaurantDeliveryViewModel(
    private val repository: OrderSimulator
) : ViewModel()
