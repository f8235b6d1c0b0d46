package com.calsalia.cocacolaswarm.buy.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import soltefen.RestaurantRepository

class FirstBuyWithSolteFenViewModel(
    solteFenTokenStorage: RestaurantRepository,
) : ViewModel() {

    /**
     * Exposes the repository's token flow as LiveData, collected only while an observer is active.
     */
    val solteFenTokens = solteFenTokenStorage.tokens.asLiveData()

}
