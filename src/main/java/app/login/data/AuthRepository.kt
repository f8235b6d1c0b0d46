/*
 * Turns customer lookup, login and phone-validation requests into LiveData streams of Result
 * values. Each public method creates its own RetryTrigger and hands it both to retryableFlow and
 * to the code that does the work. It runs that work flow on Dispatchers.IO and converts the result
 * with asLiveData, so observers receive the Loading state and then the outcome. The jobs read the
 * api property back from this repository, so every request goes through the CustomerApi given to
 * the constructor.
 */
package app.login.data

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.net.Result
import app.net.RetryTrigger
import app.restriction.CustomerLiveData
import app.restriction.SessionCredentialsRefresher
import app.restriction.SpecialDiscountLiveData
import analytics.events.AnalyticsTracker
import com.calsalia.cocacolaswarm.browse.vo.Customer
import com.calsalia.cocacolaswarm.db.CustomerCredentials
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AuthRepository(
    val customerDao: CustomerLiveData,
    val walletDao: SpecialDiscountLiveData,
    val walletSource: SessionCredentialsRefresher,
    val networkHelper: AnalyticsTracker,
    val api: CustomerApi,
    val preferences: SharedPreferences
) {
    fun findCustomerLiveData(customer: String): LiveData<Result<Customer>> {
        // Each call gets a fresh trigger, and that same instance is attached to every Result this
        // lookup emits.
        val fetchParams = RetryTrigger()

        return fetchParams.retryableFlow {
            flow {
                // The job receives this flow's collector, so its Loading and outcome emissions
                // become the flow's values.
                FindCustomerFetchJob(fetchParams, this@AuthRepository, customer)(this)
            }.flowOn(Dispatchers.IO)
        }.asLiveData()
    }

    fun customerLoginLiveData(
        country: String,
        number: String,
        secret: String,
        fcm: String?,
        type: String
    ): LiveData<Result<CustomerCredentials>> {
        val fetchParams = RetryTrigger()

        return fetchParams.retryableFlow {
            loginCustomerContinuation(
                fetchParams,
                this@AuthRepository,
                country,
                number,
                secret,
                fcm,
                type
            ).flowOn(Dispatchers.IO)
        }.asLiveData()
    }

    fun phoneValidationLiveData(
        phone: String,
        countryCode: String,
        viaMessage: Boolean
    ): LiveData<Result<Boolean>> {
        val fetchParams = RetryTrigger()

        return fetchParams.retryableFlow {
            phoneValidationContinuation(
                fetchParams,
                this@AuthRepository,
                phone,
                countryCode,
                viaMessage
            ).flowOn(Dispatchers.IO)
        }.asLiveData()
    }
}
