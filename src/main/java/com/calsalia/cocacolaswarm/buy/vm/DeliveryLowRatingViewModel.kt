/*
 * Loads the signed-in customer's record, used for low ratings, whenever the customer changes.
 */
package com.calsalia.cocacolaswarm.buy.vm

import app.login.data.AuthRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.net.Result
import app.restriction.CustomerLiveData
import com.calsalia.cocacolaswarm.browse.vo.Customer

class DeliveryLowRatingViewModel(
    userLiveData: CustomerLiveData,
    authRepo: AuthRepository): ViewModel() {

    val lowRatings = userLiveData.switchMap {
        // A blank customer id gives an empty LiveData that never emits, so no lookup is made.
        it.customerId.takeIf { id -> id.isNotBlank() } ?.let { userId ->
            authRepo.findCustomerLiveData(userId)
        } ?: MutableLiveData<Result<Customer>>()
    }

}
