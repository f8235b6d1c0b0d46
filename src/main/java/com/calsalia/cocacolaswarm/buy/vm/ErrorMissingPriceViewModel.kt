/*
 * Carries one-shot navigation steps to the screen, where the Event wrapper lets each step be acted
 * on once.
 */
package com.calsalia.cocacolaswarm.buy.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.observers.Event
import app.restriction.GroceriesCartViewModel2

class ErrorMissingPriceViewModel(private val cart: GroceriesCartViewModel2) : ViewModel() {

    enum class NavigationStep { Checkin }

    val navigation = MutableLiveData<Event<NavigationStep>>()

    fun navigateTo(step: NavigationStep) {
        // Sets the value directly, so it must be called on the main thread.
        navigation.value = Event(step)
    }
}
