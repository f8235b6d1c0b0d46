/*
 * Exposes RestaurantRepository.loggedIn as LiveData, which starts collecting once observed.
 */
package com.calsalia.cocacolaswarm.buy.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.auth.session.RestaurantRepository

class FirstBuyWithSolteFenViewModel(
    solteFenTokenStorage: RestaurantRepository,
) : ViewModel() {

    val solteFenTokens = solteFenTokenStorage.loggedIn.asLiveData()

}
