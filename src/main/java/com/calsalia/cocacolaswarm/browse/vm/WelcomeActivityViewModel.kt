/*
 * Exposes the location repository's selected-address flow to the welcome screen without changing
 * it.
 */
package com.calsalia.cocacolaswarm.browse.vm

import androidx.lifecycle.ViewModel
import app.browse.flow.LocationRepository

internal class WelcomeActivityViewModel(
    repository: LocationRepository,
) :
    ViewModel() {
    val selectedAddress = repository.getLocationFlow()
}
