/*
 * Maps a support query string to a repository delivery lookup, and the observed customer to that
 * customer's auth-repository data.
 */
package com.calsalia.cocacolaswarm.buy.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import app.login.data.AuthRepository

import app.restriction.CustomerLiveData

import restaurant.repo.OrderSimulator

class RestaurantSupportOptionsViewModel(
    customer: CustomerLiveData,
    authRepo: AuthRepository,
    val repository: OrderSimulator
) : ViewModel() {

    val supportQuery = MutableLiveData<String>()
    val supportOptions = supportQuery.switchMap { input ->
        repository.getDelivery(input)
    }

    val authSupportOptions = customer.switchMap { input ->
        val id = input.customerId.takeIf { id -> !id.isBlank() }
        if (id != null) authRepo.findCustomerLiveData(id) else MutableLiveData()
    }
}
