/*
 * Holds the sources that the delivery flows in this package reach through it: the API, the
 * database, the session and app store, WorkManager and preferences. The flow classes call its api,
 * database and sessionProvider directly. Its own methods either read or clear customer delivery
 * keys in the database, or wrap a flow factory in a RetryTrigger so the request can run again.
 */
package app.delivery.sync

import android.content.SharedPreferences
import app.net.Result
import app.net.RetryTrigger
import app.restriction.CustomerLiveData
import app.restriction.SpecialDiscountLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.work.WorkManager
import com.calsalia.cocacolaswarm.db.CustomerDeliveryType
import com.calsalia.cocacolaswarm.db.Delivery
import com.calsalia.cocacolaswarm.db.SwarmDb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class DeliveryRepository(
    val api: DeliveryDataSource,
    val database: SwarmDb,
    val sessionProvider: CustomerLiveData,
    val appStore: SpecialDiscountLiveData,
    val workManager: WorkManager,
    val preferences: SharedPreferences
) {

    /**
     * Returns at once. The write runs on Dispatchers.IO inside the caller's scope and is cancelled
     * along with that scope.
     */
    fun dismissLatestDelivery(scope: CoroutineScope) {
        scope.launch(Dispatchers.IO) {
            database.customerDeliveryDao().save(CustomerDeliveryType.LAST_GROCERIES_DELIVERY, null)
        }
    }

    /**
     * Each call makes its own RetryTrigger and passes that same instance into the supplier, so
     * every emitted Result carries the trigger that reruns it. The delivery id also serves as the
     * lookup id.
     */
    fun observeDelivery(deliveryId: String): LiveData<Result<Delivery>> =
        RetryTrigger().let { networkPolicy ->
            networkPolicy
                .retryableFlow(
                    DeliveryLookupSupplier(
                        networkPolicy = networkPolicy,
                        repository = this,
                        deliveryId = deliveryId,
                        lookupId = deliveryId
                    )
                )
                .flowOn(Dispatchers.IO)
                .asLiveData()
        }

    /**
     * CancelDeliveryFlow saves null under this key after a successful cancel.
     */
    fun observeActiveGroceriesDelivery(): LiveData<String?> =
        database.customerDeliveryDao()
            .load(CustomerDeliveryType.ACTIVE_GROCERIES_DELIVERY)
            .asLiveData()

    /**
     * The customer's latest delivery not yet rated (at most one), saved to the database as it
     * arrives.
     */
    fun getDeliveriesNotRated(customerId: String): Flow<Result<Any?>> =
        RetryTrigger().let { policy ->
            policy.retryableFlow { DeliveriesNotRatedFlowFactory(policy, this, customerId)() }
        }

    /**
     * dismissLatestDelivery saves null under this key.
     */
    fun observeLastGroceriesDelivery(): LiveData<String?> =
        database.customerDeliveryDao()
            .load(CustomerDeliveryType.LAST_GROCERIES_DELIVERY)
            .asLiveData()

}
