package com.calsalia.cocacolaswarm.buy.vm

import app.login.data.AuthRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import core.UserLiveData

class DeliveryLowRatingViewModel(
    userLiveData: UserLiveData,
    authRepo: AuthRepository): ViewModel() {

    /**
     * A blank user id produces a LiveData that never emits, so no low-ratings request is made.
     */
    val lowRatings = userLiveData.switchMap {
        it.userId.takeIf { id -> id.isNotBlank() } ?.let { userId ->
            authRepo.getLowRatings(userId)
        } ?: MutableLiveData()
    }

}
