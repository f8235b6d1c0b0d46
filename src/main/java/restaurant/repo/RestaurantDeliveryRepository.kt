/*
 * Each call builds a step that emits Result values into a FlowCollector and wraps it in its
 * trigger's retryableFlow. It then moves the upstream to the IO dispatcher with flowOn and exposes
 * it as LiveData, so the work starts only once an observer is active and is cancelled a few
 * seconds after the last one leaves. The steps receive the trigger and mostly this repository,
 * through which they reach the DAOs, remoteSource and dispatcher. observeDeliveryMini instead
 * pages deliveries out of Room, and simulate runs at once on the caller's thread.
 */
package restaurant.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.net.Result
import app.net.RetryTrigger
import app.payment.PaymentService
import com.calsalia.resto.db.Restaurant
import com.calsalia.resto.db.RestaurantDelivery
import com.calsalia.resto.db.RestaurantDeliveryMini
import com.calsalia.resto.db.RestaurantProduct
import com.calsalia.resto.db.dao.RestaurantCustomerDeliveryDao
import com.calsalia.resto.db.dao.RestaurantDao
import com.calsalia.resto.db.dao.RestaurantDeliveryDao
import com.calsalia.resto.vo.AbortedRestaurantDelivery
import com.calsalia.resto.vo.ActiveRestaurantDelivery
import com.calsalia.resto.vo.PlaceRestaurantOrderResult
import com.calsalia.resto.vo.RestaurantCart
import com.calsalia.resto.vo.RestaurantCustomerCancellationReason
import com.calsalia.resto.vo.SimulateRestaurantOrderResult
import com.calsalia.resto.vo.UpdateRestaurantOrderPaymentResult
import com.calsalia.resto.vo.UserRestaurantDeliveriesContainer
import com.calsalia.wabi.shareddb.Coordinates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The OrderSimulator the DI builds: restaurants, products and deliveries from remoteSource, kept in
 * the Room DAOs; money request checks go to dispatcher. Each call builds its own RetryTrigger.
 */
@Suppress("UNCHECKED_CAST")
class RestaurantDeliveryRepository(
    val restaurantDao: RestaurantDao,
    val deliveryDao: RestaurantDeliveryDao,
    val restaurantCustomerDeliveryDao: RestaurantCustomerDeliveryDao,
    val remoteSource: RestaurantApi,
    val dispatcher: PaymentService
) : OrderSimulator {

    /**
     * FindRestaurantsFlow is handed to the flow builder as its block, so it runs against the
     * collector again each time the LiveData starts collecting.
     */
    override fun loadRestaurants(coordinates: Coordinates): LiveData<Result<List<Restaurant>>> = RetryTrigger().let {
        // flowOn sits outside retryableFlow here, so the IO dispatcher covers the retry wrapper as
        // well as the step.
        it.retryableFlow { flow(FindRestaurantsFlow(it, this, coordinates)) }.flowOn(Dispatchers.IO).asLiveData()
    }

    override fun getProducts(restaurantId: String): LiveData<Result<List<RestaurantProduct>>> = RetryTrigger().let {
        it.retryableFlow {
            // Inside flow { }, this is the FlowCollector, and fetchProducts emits into it using
            // the trigger.
            flow { fetchProducts(this, it, restaurantId, restaurantId, restaurantId) }
        }.flowOn(Dispatchers.IO).asLiveData()
    }

    override fun getProduct(restaurantId: String, productId: String, refresh: Boolean): LiveData<Result<RestaurantProduct>> =
        RetryTrigger().let {
            // The cast changes only the static type. Generic arguments are erased, so a wrong
            // element type would surface as a ClassCastException where an observer reads the
            // value; the class-level suppression covers these unchecked casts.
            it.retryableFlow {
                flow { ProductFetchLambda(this, it, restaurantId, productId, refresh, restaurantId, restaurantId) }
            }.flowOn(Dispatchers.IO).asLiveData() as LiveData<Result<RestaurantProduct>>
        }

    override fun getRestaurant(restaurantId: String, coordinates: Coordinates, refresh: Boolean): LiveData<Result<Restaurant>> =
        RetryTrigger().let {
            it.retryableFlow {
                flow { RestaurantFetchLambda(this, it, restaurantId, refresh, restaurantId, coordinates) }
            }.flowOn(Dispatchers.IO).asLiveData() as LiveData<Result<Restaurant>>
        }

    override fun simulateOrder(restaurantCart: RestaurantCart, restaurantId: String): LiveData<Result<SimulateRestaurantOrderResult>> =
        RetryTrigger().let {
            it.retryableFlow {
                // this@RestaurantDeliveryRepository is needed because a plain this here is the
                // collector. A new step object is built on every collection, and run receives that
                // collector.
                flow { SimulateRestaurantOrderSuspend(it, this@RestaurantDeliveryRepository, restaurantCart, restaurantId).run(this) }
            }.flowOn(Dispatchers.IO).asLiveData() as LiveData<Result<SimulateRestaurantOrderResult>>
        }

    override fun placeOrder(
        restaurantCart: RestaurantCart,
        restaurantId: String,
        addressId: String,
        paymentId: String,
        deliveryId: String?,
        tip: Float
    ): LiveData<Result<PlaceRestaurantOrderResult>> = RetryTrigger().let {
        it.retryableFlow {
            flow {
                PlaceRestaurantOrderSuspend(it, this@RestaurantDeliveryRepository, restaurantCart, restaurantId, addressId, paymentId, deliveryId, tip).run(this)
            }
        }.flowOn(Dispatchers.IO).asLiveData()
    }

    override fun getUserDeliveries(userId: String): LiveData<Result<UserRestaurantDeliveriesContainer>> = RetryTrigger().let {
        // getUserRestaurantDeliveries is given to retryableFlow directly, without a flow builder
        // around it.
        it.retryableFlow { getUserRestaurantDeliveries(userId, it) }.flowOn(Dispatchers.IO).asLiveData()
    }

    override fun getActiveDeliveries(userId: String): LiveData<Result<List<ActiveRestaurantDelivery>>> = RetryTrigger().let {
        // With two arguments, this call resolves to an overload that takes the trigger, not to
        // this override.
        it.retryableFlow { getActiveDeliveries(userId, it) }.flowOn(Dispatchers.IO).asLiveData()
    }

    override fun getDelivery(deliveryId: String): LiveData<Result<RestaurantDelivery>> = RetryTrigger().let {
        it.retryableFlow {
            flow { DeliveryByIdFetcher(it, this@RestaurantDeliveryRepository, deliveryId, deliveryId).fetch(this) }
        }.flowOn(Dispatchers.IO).asLiveData() as LiveData<Result<RestaurantDelivery>>
    }

    override fun updateDelivery(deliveryId: String, userId: String, field: String, value: String): LiveData<Result<RestaurantDelivery>> =
        RetryTrigger().let {
            it.retryableFlow { cancelRestaurantDelivery(deliveryId, userId, field, value, it) }.flowOn(Dispatchers.IO).asLiveData()
        }

    /**
     * With PagingConfig's defaults, pageSize 20 gives a first load of 60 rows and a prefetch
     * distance of 20. The factory must return a new PagingSource on every call, because Room
     * invalidates the old one when its table changes and Pager then asks for a replacement. The
     * mediator is given the same deliveryDao that the source reads from.
     */
    @OptIn(ExperimentalPagingApi::class)
    override fun observeDeliveryMini(customerId: String): LiveData<PagingData<RestaurantDeliveryMini>> =
        Pager(
            config = PagingConfig(pageSize = 20),
            remoteMediator = RestaurantDeliveryRemoteMediator(customerId, deliveryDao, remoteSource),
            pagingSourceFactory = { deliveryDao.pagingSource() }
        ).flow.asLiveData()

    override fun getCancellationReasons(): LiveData<Result<List<RestaurantCustomerCancellationReason>>> = RetryTrigger().let {
        it.retryableFlow { cancelReasons(it) }.flowOn(Dispatchers.IO).asLiveData()
    }

    override fun updateOrderPayment(deliveryId: String, userId: String, tip: Float?): LiveData<Result<UpdateRestaurantOrderPaymentResult>> =
        RetryTrigger().let {
            it.retryableFlow {
                flow { UpdateRestaurantOrderPaymentSuspend(it, this@RestaurantDeliveryRepository, deliveryId, userId, tip).run(this) }
            }.flowOn(Dispatchers.IO).asLiveData() as LiveData<Result<UpdateRestaurantOrderPaymentResult>>
        }

    /**
     * There is no flow, trigger or dispatcher switch here: the fetch and the save run on the
     * caller's thread. A response without data saves nothing and reports nothing.
     */
    override fun simulate(deliveryId: String) {
        remoteSource.fetchDelivery(deliveryId).data?.let { deliveryDao.saveDelivery(it) }
    }

    override fun checkDeliveryActive(deliveryId: String): LiveData<Result<Boolean>> = RetryTrigger().let {
        it.retryableFlow {
            flow { IsMoneyRequestPaidSuspend(it, this@RestaurantDeliveryRepository, deliveryId).run(this) }
        }.flowOn(Dispatchers.IO).asLiveData()
    }

    override fun observeAbortedDelivery(deliveryId: String): LiveData<Result<AbortedRestaurantDelivery>> = RetryTrigger().let {
        it.retryableFlow { flow { abortDelivery(this, it, deliveryId) } }.flowOn(Dispatchers.IO).asLiveData()
    }
}
