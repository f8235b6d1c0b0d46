/*
 * Assembles the restaurant repository and rating service by hand from the parts the application's
 * DI uses: one RequestExecutor, a LanguageTag, a LoginTokenStore holding a session for cu1, the
 * credentials refresher and an in-memory Room SwarmDb. These run against a BackendServer started
 * for each test. Repository calls return LiveData or Flow of Result; the test waits past Loading
 * with await or settled, then checks both the returned values and the backend store's records.
 * place() calls simulate() first, because placing an order needs the orderHash the server returned
 * when it priced the same cart.
 */
package restaurant.repo

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthSessionManager
import app.auth.session.RestaurantRepository
import app.net.HttpApiClient
import app.net.RequestExecutor
import app.net.Result
import app.payment.GraphQlPaymentService
import app.payment.PaymentService
import app.requests.LanguageTag
import app.restriction.LoginTokenStore
import app.restriction.SessionCredentialsRefresher
import backend.BackendServer
import com.calsalia.cocacolaswarm.db.SwarmDb
import com.calsalia.resto.db.RestaurantDelivery
import com.calsalia.resto.vo.PlaceRestaurantOrderResult
import com.calsalia.resto.vo.RestaurantCart
import com.calsalia.resto.vo.RestaurantCartItem
import com.calsalia.resto.vo.RestaurantOrderValidation
import com.calsalia.resto.vo.RestaurantShoppingCart
import com.calsalia.wabi.shareddb.AddressInput
import com.calsalia.wabi.shareddb.Coordinates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.await

/** The restaurants data layer, joined as the DI joins it, against the backend replacement in stubs/. */
@RunWith(RobolectricTestRunner::class)
class RestaurantDeliveryRepositoryTest {
    /**
     * Used both as the delivery address's coordinates and as the point for loading restaurants.
     */
    private val near = Coordinates(-34.6037, -58.3816)
    private val address = AddressInput("Av. Rivadavia 100", null, near, null, null)
    private lateinit var server: BackendServer
    private lateinit var db: SwarmDb
    private lateinit var orders: RestaurantDeliveryRepository
    private lateinit var ratings: RatingService

    /** Two burgers with cheese and bacon, one large fries. */
    private val cart = RestaurantCart(listOf(
        RestaurantCartItem("r1", "r1p1", 2, mapOf("r1m3" to 1, "r1m4" to 1)),
        RestaurantCartItem("r1", "r1p2", 1, mapOf("r1m6" to 1))), "r1", address, "cu1")

    @Before
    fun start() {
        server = BackendServer.start()
        System.setProperty(LanguageTag.SERVER_URL_PROPERTY, server.baseUrl())
        val app = ApplicationProvider.getApplicationContext<Application>()
        val prefs = app.getSharedPreferences("wabi_prefs", 0)
        // A single executor is shared by every client built below, as the DI shares it.
        val executor = RequestExecutor(HttpApiClient("es-AR"))
        val queries = LanguageTag("es-AR")
        val tokens = LoginTokenStore(prefs)
        val session = server.store().issueSession("cu1")
        tokens.saveCredentials(session.accessToken(), session.refreshToken())
        // Gets the same token store and preferences as the rest of the setup, so it refreshes the
        // session saved just above.
        val refresher = SessionCredentialsRefresher(executor, tokens, queries, prefs)
        // Built in memory for each test and closed in stop, so no rows carry over between tests.
        db = Room.inMemoryDatabaseBuilder(app, SwarmDb::class.java).build()
        // The delivery DAO handed in here is also handed to RatingServiceImpl below, so both work
        // on the same table.
        orders = RestaurantDeliveryRepository(db.restaurantDao(), db.restaurantDeliveryDao(),
            db.restaurantCustomerDeliveryDao(), RestaurantRepositoryImpl(executor, refresher, queries), payments(app, executor, queries))
        ratings = RatingServiceImpl(db.restaurantDeliveryDao(), RestaurantRatingRepositoryImpl(executor, refresher, queries))
    }

    @After
    fun stop() {
        db.close()
        server.stop()
    }

    @Test
    fun restaurantsForALocationLoadWithTheClosedOneMarkedClosed() {
        // The condition skips Loading and any empty success, waiting for the first non-empty list;
        // await fails after 20 s.
        val loaded = orders.loadRestaurants(near).await { it is Result.Success && it.data!!.isNotEmpty() }
        val open = (loaded as Result.Success).data!!.associate { it.name to it.isOpen }
        // The expected map follows the backend store's seeded restaurants, where only Sushi Spot
        // is closed.
        assertEquals(mapOf("Burger Barn" to true, "Pizza Place" to true, "Sushi Spot" to false), open)
    }

    @Test
    fun aCartIsPricedByTheServerAndWithoutRidersComesBackWithTheNoRiderError() {
        val priced = simulate()
        // The server's total works out as 22.50 − 4.50 + 1.99 + 0.50 = 20.49.
        assertEquals(20.49, priced.total.amount, 0.001)
        // Only digits, commas and minus signs are kept from each text, so currency signs and
        // spaces drop out before the comparison.
        assertEquals(listOf("SUBTOTAL" to "22,50", "PRODUCT_DISCOUNT" to "-4,50", "SHIPPING" to "1,99", "FEE" to "0,50",
            "TOTAL" to "20,49"), priced.summary.map { it.type to it.amount.text!!.filter { c -> c.isDigit() || c in ",-" } })
        assertTrue(priced.validations.isEmpty())

        // The rider count changes only on the server, after the first pricing; the second simulate
        // must then return exactly one validation of the no-rider type, or the cast fails.
        server.store().restaurants().setRiders(0)
        val noRider = simulate().validations.single() as RestaurantOrderValidation.NoRiderAvailableError
        assertEquals("No rider can take the order now", noRider.message)
    }

    @Test
    fun aPlacedOrderIsActiveAndCancellingItWithAReasonChangesItsStatus() {
        val id = place()
        val active = orders.getActiveDeliveries("cu1").await { it is Result.Success && it.data!!.isNotEmpty() }
        assertEquals(listOf(id to "CREATED"), (active as Result.Success).data!!.map { it.delivery.id to it.delivery.status })

        // Takes the second reason offered. "Too slow" is only free text; the store records the
        // reason key, which the last assertion expects to be TOO_LONG.
        val reason = (orders.getCancellationReasons().await { it is Result.Success } as Result.Success).data!![1]
        val cancelled = orders.updateDelivery(id, "cu1", "Too slow", reason.reasonKey).await { it !is Result.Loading }
        assertEquals("CANCELLED_CUSTOMER", ((cancelled as Result.Success<RestaurantDelivery>).data!!).status)
        assertEquals("TOO_LONG", server.store().restaurants().delivery(id).cancellationReason())
    }

    @Test
    fun aRatingWithAProblemIsStored() {
        val id = place()
        // The status is set directly on the server, so the rating applies to a delivered order
        // without driving the delivery through its steps.
        server.store().restaurants().setStatus(id, "DELIVERED")
        val problem = (ratings.fetchRatingProblems("DELIVERED").settled() as Result.Success).data!!.first()

        // The score goes in as the number 2 and comes back as "TWO"; the store must hold the first
        // problem fetched, expected to be COLD_FOOD.
        val rated = ratings.fetchRating("cu1", problem.restaurantCustomerRatingProblem, id, "Cold fries", "r1", 2).settled()

        assertEquals("TWO", (rated as Result.Success).data!!.score)
        val stored = server.store().restaurants().delivery(id).rating()
        assertEquals(listOf("TWO", "COLD_FOOD", "Cold fries"), listOf(stored.score(), stored.problem(), stored.description()))
    }

    private fun simulate(): RestaurantShoppingCart =
        (orders.simulateOrder(cart, "CASH").await { it !is Result.Loading } as Result.Success).data as RestaurantShoppingCart

    private fun place(): String {
        val result = orders.placeOrder(cart, "cu1", simulate().orderHash, "CASH", "", 0f).await { it !is Result.Loading }
        return ((result as Result.Success<PlaceRestaurantOrderResult>).data!!).id!!
    }

    /**
     * Blocks until the first value that is not Loading. Unlike await, it has no deadline of its
     * own.
     */
    private fun <T> Flow<Result<T>>.settled(): Result<T> = runBlocking { first { it !is Result.Loading } }


    /** The payment service as the DI builds it (bindings 19 to 21): the wallet session keeps its tokens in "wabi_pay_t". */
    private fun payments(app: Application, executor: RequestExecutor, queries: LanguageTag): PaymentService {
        // One preferences object is passed to both AuthSessionManager and RestaurantRepository, so
        // the two share the wallet session's tokens; the trailing {} is an empty callback.
        val walletPrefs = app.getSharedPreferences("wabi_pay_t", 0)
        return GraphQlPaymentService(executor, AuthSessionManager(walletPrefs, RestaurantRepository(walletPrefs), executor, queries) {}, queries)
    }
}
