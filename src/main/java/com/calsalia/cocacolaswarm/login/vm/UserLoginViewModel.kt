/*
 * Holds the phone-login screen's data: the country list, the selected country and one FormState
 * whose loadingState is exposed as result. login starts a repository request, hands it to the
 * merger so result tracks it, and returns the same LiveData.
 */
package com.calsalia.cocacolaswarm.login.vm

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calsalia.cocacolaswarm.db.CustomerCredentials
import app.login.data.AuthRepository
import app.observers.FormState
import app.net.Result
import app.country.CountryCodeStore

class UserLoginViewModel(
    private val source: CountryCodeStore,
    val repository: AuthRepository,
    @JvmField val sharedPreferences: SharedPreferences
) : ViewModel() {
    val items = source.countries
    /**
     * Selected country, starting at the store's default.
     */
    val state = MutableLiveData(source.defaultCountry())
    val sourceMerger = FormState()
    val result = sourceMerger.loadingState
    fun login(
        phoneNumber: String,
        code: String,
        secret: String,
        originHost: String?,
        osType: String
    ): LiveData<Result<CustomerCredentials>> {
        val loginResult = repository.customerLoginLiveData(
            phoneNumber, code, secret, originHost, osType
        )
        // The merger follows the latest login started from this model.
        sourceMerger.observeSource(loginResult)
        // The same LiveData goes back so the caller can react to its credentials as well.
        return loginResult
    }
}
