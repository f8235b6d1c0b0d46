/*
 * Maps a UserInfo to live customer data for use as a switchMap function, emitting null when the
 * user has no customer id.
 */
package com.calsalia.cocacolaswarm.browse.vm

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import app.login.data.AuthRepository
import app.net.Result
import app.restriction.UserInfo

import com.calsalia.cocacolaswarm.browse.vo.Customer

class CustomerLookup<I, O>(
    val authRepo: AuthRepository
) : Function<I, O> {
    override fun apply(output: I): O {
        val id = (output as UserInfo).customerId
        // A blank id, including one with only whitespace, skips the repository lookup.
        val liveData = if (id.isBlank()) null else authRepo.findCustomerLiveData(id)
        return (if (liveData != null) {
            liveData.map(CustomerMapper<Result<Customer>, Customer?>()::apply)
        } else {
            MutableLiveData<Customer?>(null)
        }) as O
    }
}
