/*
 * Drives the grocery order flow against an in-process BackendServer: price a cart, place it, page
 * it back from Room, then cancel, rate and repeat it. start issues a session for cu1 and stores
 * its tokens and customer id in wabi_prefs before DeliveryRepository is built over an in-memory
 * SwarmDb and WorkManager, so requests go out authorised as cu1. Most tests place an order with
 * placeOrder, which calls the API directly. They then run the flow under test through final, which
 * turns it into LiveData and waits for the first Result other than Loading.
 */
package app.delivery.sync

import android.app.Application
import androidx.lifecycle.asLiveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import app.browse.flow.CartInfoFetcher
import app.browse.flow.LocationRepository
import app.buy.usecase.RepeatOrderUseCaseImpl
import app.net.HttpApiClient
import app.net.RequestExecutor
import app.net.Result
import app.net.RetryTrigger
import app.requests.LanguageTag
import app.restriction.CustomerLiveData
import app.restriction.GroceriesCart
import app.restriction.LoginTokenStore
import app.restriction.SessionCredentialsRefresher
import app.restriction.SpecialDiscountLiveData
import backend.BackendServer
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress
import com.calsalia.cocacolaswarm.buy.vo.PlaceOrderWithPaymentAgainstDeliveryResult
import com.calsalia.cocacolaswarm.buy.vo.RepeatOrderResult
import com.calsalia.cocacolaswarm.db.DeliveryPaged
import com.calsalia.cocacolaswarm.db.RatingResponse
import com.calsalia.cocacolaswarm.db.SwarmDb
import com.calsalia.wabi.shareddb.Coordinates
import com.calsalia.wabi.shareddb.ElementsContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.await
import testing.waitUntil

/** The grocery orders data layer, joined as the DI joins it, against the backend replacement in stubs/. */
@RunWith(RobolectricTestRunner::class)
class DeliveryRepositoryTest {
    /**
     * This one address is both the pricing location and the delivery address of every order, and
     * it is also the starting location in the repeat tests.
     */
    private val address = SelectedAddress("Main St 100", null, Coordinates(-34.6037, -58.3816), "Door B", "HOUSE")
    private lateinit var server: BackendServer
    private lateinit var db: SwarmDb
    private lateinit var cart: CartInfoFetcher
    private lateinit var repository: DeliveryRepository

    @Before
    fun start() {
        server = BackendServer.start()
        System.setProperty(LanguageTag.SERVER_URL_PROPERTY, server.baseUrl())
        val app = ApplicationProvider.getApplicationContext<Application>()
        val prefs = app.getSharedPreferences("wabi_prefs", 0)
        val executor = RequestExecutor(HttpApiClient("es-AR"))
        val queries = LanguageTag("es-AR")
        val tokens = LoginTokenStore(prefs)
        val session = server.store().issueSession("cu1")
        tokens.saveCredentials(session.accessToken(), session.refreshToken())
        CustomerLiveData.saveCustomerId(prefs, "cu1")
        val client = SessionCredentialsRefresher(executor, tokens, queries, prefs)
        // Main-thread queries are allowed because loadSync and the paged load are read directly on
        // the test thread.
        db = Room.inMemoryDatabaseBuilder(app, SwarmDb::class.java).allowMainThreadQueries().build()
        // initialize throws if WorkManager is already set up, hence the check before calling it.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        cart = CartInfoFetcher(client, executor, queries)
        repository = DeliveryRepository(
            DeliveryRepository2(client, queries), db, CustomerLiveData(prefs), SpecialDiscountLiveData(prefs),
            WorkManager.getInstance(app), prefs
        )
    }

    @After
    fun stop() {
        db.close()
        server.stop()
    }

    @OptIn(ExperimentalPagingApi::class)
    @Test
    fun anOrderPlacedFromTheCartComesBackInThePagedDeliveries() {
        val items = mapOf("p1" to 2, "p2" to 1)
        // Pricing the cart yields the orderHash that the placement must carry; checkNotNull fails
        // the test if pricing returned no delivery.
        val hash = checkNotNull(cart.loadCartInfo(GroceriesCart(items, address.location, "cu1", null, null)).data?.delivery).orderHash
        @Suppress("UNCHECKED_CAST")
        val placed = RetryTrigger().let { t ->
            t.retryableFlow { ConfirmOrderRequest(t, repository, "cu1", address, "CASH", items, hash, null, null, address)() as Flow<Result<PlaceOrderWithPaymentAgainstDeliveryResult>> }
        }.final()
        val id = checkNotNull((placed as Result.Success).data?.id)
        assertEquals(id, repository.observeLastGroceriesDelivery().await { it != null })

        val mediator = DeliveryMiniRemoteMediator("cu1", db.deliveryDao(), repository.api)
        val state = PagingState<Int, DeliveryPaged>(listOf(), null, PagingConfig(10), 0)
        val paged = runBlocking {
            // An empty PagingState is what a first REFRESH sees. The mediator stores the
            // deliveries fetched from the API in Room, and the DAO's paging source is then read
            // once from its start, up to 10 rows.
            assertTrue(mediator.load(LoadType.REFRESH, state) is RemoteMediator.MediatorResult.Success)
            db.deliveryDao().loadPagedDeliveries().load(PagingSource.LoadParams.Refresh(null, 10, false))
        } as PagingSource.LoadResult.Page
        // single fails unless exactly one delivery was stored, namely the order placed above.
        val stored = paged.data.single().delivery
        assertEquals(id, stored.id)
        // 2 x 2.50 + 1 x 5.40 = 10.40, less the customer's 10% (1.04), plus the category's shipping 1.50
        assertEquals(10.86, stored.total.amount, 0.001)
    }

    @Test
    fun cancellingWithAReasonChangesTheStatusAndARefusedCancelIsTheErrorResult() {
        val id = placeOrder()
        val reasons = RetryTrigger().let { FetchCancelReasonsFlowFactory(it, repository)() }.final()
        val reason = (reasons as Result.Success).data!!.first()

        // cancel is a lambda so the same cancel, using the first reason, can be sent twice, each
        // time with a fresh trigger.
        val cancel = { RetryTrigger().let { CancelDeliveryFlowFactory(it, repository, id, "ana@mail.example", "Ana", reason.value, reason.reasonKey)() } }
        val cancelled = cancel().final()
        assertEquals("CUSTOMER_CANCELLED", (cancelled as Result.Success).data!!.status)
        // The new status must be written to Room as well as returned to the caller.
        assertEquals("CUSTOMER_CANCELLED", db.deliveryDao().loadSync(id).status)

        // A second cancel of the same delivery is refused by the server and must arrive as an
        // Error carrying the server's message.
        val refused = cancel().final()
        assertTrue(refused.toString(), refused is Result.Error && refused.message.contains("can no longer be cancelled"))
    }

    @Test
    fun aLowRatingWithAProblemTakesTheDeliveryOffTheNotRatedList() {
        val id = placeOrder()
        // Marking the delivery DELIVERED on the server puts it on the not-rated list, which is
        // checked next. The rating names the carrier id returned here.
        val carrier = server.store().setDeliveryStatus(id, "DELIVERED").carrier.id()
        assertEquals(listOf(id), notRated())
        val problems = RetryTrigger().let { FetchRatingProblemsFlowFactory(it, repository)() }.final()
        val problem = (problems as Result.Success).data!!.first().customerRatingProblem

        @Suppress("UNCHECKED_CAST")
        val rating = RetryTrigger().let { RateUserSupplier(it, repository, id, carrier, 2, "Late and cold", problem)() as Flow<Result<RatingResponse>> }.final()

        assertTrue(rating.toString(), rating is Result.Success)
        assertEquals(listOf<String>(), notRated())
    }

    @Test
    fun repeatingAnOrderGivesTheCartItsPacks() {
        val id = placeOrder()
        // flowOf emits the address once and then completes, so the use case sees a single
        // location.
        val here = object : LocationRepository {
            override fun getLocationFlow(): Flow<SelectedAddress?> = flowOf(address)
            override suspend fun saveLocation(addressInput: SelectedAddress) {}
            override fun clearLocations() {}
        }
        val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("wabi_prefs", 0)

        val repeated = RepeatOrderUseCaseImpl(repository, here, CustomerLiveData(prefs))(id).final()

        val success = (repeated as Result.Success).data as RepeatOrderResult.RepeatOrderSuccess
        // The cart built by the repeat must hold p1 twice and p2 once, the same quantities that
        // were placed.
        assertEquals(mapOf("p1" to 2, "p2" to 1), success.delivery.packs.associate { it.pack.id to it.quantity })
    }

    @Test
    fun aRepeatGoesOnForTheAddressChosenAfterIt() {
        val id = placeOrder()
        // A StateFlow lets the location change after the first result. It emits only when the new
        // value differs, which the copy with another street1 ensures.
        val location = MutableStateFlow<SelectedAddress?>(address)
        val here = object : LocationRepository {
            override fun getLocationFlow(): Flow<SelectedAddress?> = location
            override suspend fun saveLocation(addressInput: SelectedAddress) {}
            override fun clearLocations() {}
        }
        val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("wabi_prefs", 0)
        val results = mutableListOf<Result<RepeatOrderResult>>()
        // observeForever has no lifecycle, so the LiveData keeps collecting and every later result
        // lands in results.
        RepeatOrderUseCaseImpl(repository, here, CustomerLiveData(prefs))(id).asLiveData().observeForever { results += it }
        waitUntil { results.any { it is Result.Success } }

        // before counts the results produced for the first address. The wait after the change
        // passes only on a new Success, so the use case must run again for Main St 200.
        val before = results.size
        location.value = address.copy(street1 = "Main St 200")
        waitUntil { results.drop(before).any { it is Result.Success } }
    }

    /** Prices the cart {p1: 2, p2: 1} as the cart screen does, then places it paid in cash. */
    private fun placeOrder(): String {
        val items = mapOf("p1" to 2, "p2" to 1)
        val priced = cart.loadCartInfo(GroceriesCart(items, address.location, "cu1", null, null))
        // The response body becomes checkNotNull's message, so a failed pricing shows the server's
        // answer.
        val hash = checkNotNull(priced.data?.delivery) { priced.body }.orderHash
        // Calls repository.api directly, paying in CASH with the priced orderHash and passing null
        // for the optional arguments.
        val placed = repository.api.placeOrderWithPayment("cu1", address, "CASH", items, hash, null, null, null)
        return checkNotNull(placed.data?.id) { placed.body }
    }

    private fun notRated(): List<String> {
        // The Result data is cast to an ElementsContainer of deliveries, and only their ids are
        // compared.
        val result = repository.getDeliveriesNotRated("cu1").final()
        @Suppress("UNCHECKED_CAST")
        return ((result as Result.Success).data as ElementsContainer<com.calsalia.cocacolaswarm.db.Delivery>).elements.map { it.id }
    }

    /** The first result other than Loading. */
    private fun <T> Flow<Result<T>>.final(): Result<T> = asLiveData().await { it !is Result.Loading }
}
