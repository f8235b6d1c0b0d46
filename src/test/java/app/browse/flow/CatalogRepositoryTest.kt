/*
 * start builds a fresh BackendServer and an in-memory SwarmDb for each test, and stop shuts both
 * down. Requests run from CatalogRepository through NetworkCatalogRepository and
 * SessionCredentialsRefresher, which share one RequestExecutor and the same prefs that
 * LoginTokenStore and CustomerLiveData read. A test therefore plants tokens or a customer id
 * there, then checks them again after the call.
 */
package app.browse.flow

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.net.HttpApiClient
import app.net.Query
import app.net.RequestExecutor
import app.net.ResponseParser
import app.net.Result
import app.net.ResultStatus
import app.requests.LanguageTag
import app.restriction.CustomerLiveData
import app.restriction.LoginTokenStore
import app.restriction.SessionCredentialsRefresher
import app.restriction.SpecialDiscountLiveData
import backend.BackendServer
import com.calsalia.cocacolaswarm.db.SwarmDb
import com.calsalia.wabi.shareddb.Coordinates
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.await
import testing.NoAnalytics

/** The catalogue data layer, joined as the DI joins it, against the backend replacement in stubs/. */
@RunWith(RobolectricTestRunner::class)
class CatalogRepositoryTest {
    private val near = Coordinates(-34.6037, -58.3816)
    private lateinit var server: BackendServer
    private lateinit var db: SwarmDb
    private lateinit var tokens: LoginTokenStore
    private lateinit var api: NetworkCatalogRepository
    private lateinit var catalog: CatalogRepository
    /**
     * This is a getter, so each use looks the preferences up by name. Android keeps one instance
     * per name in a process, so the stores and the test read the same values.
     */
    private val prefs get() = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("wabi_prefs", 0)

    @Before
    fun start() {
        server = BackendServer.start()
        // Requests are pointed at this test's server through a system property, which is set again
        // in every start because each test has its own server.
        System.setProperty(LanguageTag.SERVER_URL_PROPERTY, server.baseUrl())
        val app = ApplicationProvider.getApplicationContext<Application>()
        val executor = RequestExecutor(HttpApiClient("es-AR"))
        val queries = LanguageTag("es-AR")
        tokens = LoginTokenStore(prefs)
        api = NetworkCatalogRepository(SessionCredentialsRefresher(executor, tokens, queries, prefs), executor, queries)
        db = Room.inMemoryDatabaseBuilder(app, SwarmDb::class.java).build()
        catalog = CatalogRepository(db, CustomerLiveData(prefs), SpecialDiscountLiveData(prefs), api, NoAnalytics)
    }

    @After
    fun stop() {
        db.close()
        server.stop()
    }

    @Test
    fun homeDataForALocationIsStoredAndEmitted() {
        // The predicate skips emissions made before categories and brands are both present, such
        // as Loading or an earlier Success.
        val home = catalog.getHomeInfo(near).await {
            it is Result.Success && it.data?.categories?.isNotEmpty() == true && it.data?.brands != null
        }
        val info = (home as Result.Success).data!!
        assertEquals(listOf("Drinks", "Snacks"), info.categories!!.map { it.name })
        assertEquals(setOf("Fizz", "Crunch"), info.brands!!.map { it.name }.toSet())
        assertEquals(2, db.categoryDao().loadAll().await { it.isNotEmpty() }.size)
    }

    @Test
    fun searchReturnsOnlyThePacksThatMatch() {
        val found = catalog.getPackElements("cola", near).await { it is Result.Success }
        // Only p1 and p2 match "cola"; comparing the ids as a set ignores the order the server
        // returns them in.
        assertEquals(setOf("p1", "p2"), (found as Result.Success).data!!.elements.map { it.id }.toSet())
    }

    @Test
    fun expiredAccessTokenIsRefreshedOnceAndTheRequestRetried() {
        val session = server.store().issueSession("cu1")
        tokens.saveCredentials(session.accessToken(), session.refreshToken())
        // The access token is expired on the server only after it has been stored, so the first
        // request fails and the refresher has to run.
        server.store().expireAccessToken(session.accessToken())

        val response = api.getHomeResponse("cu1", near)

        assertTrue(response.isSuccess())
        assertEquals("cu1", response.data!!.customer!!.id)
        // Exactly one request naming refreshCredentials shows a single refresh followed by a
        // retry, not a loop.
        assertEquals(1, server.received().count { it.contains("refreshCredentials") })
        assertNotEquals(session.accessToken(), tokens.getAccessToken())
    }

    @Test
    fun refusedRefreshEndsTheSession() {
        val session = server.store().issueSession("cu1")
        // The refresh token is unknown to the server, so once the expired access token is
        // rejected, the refresh attempt is refused too.
        tokens.saveCredentials(session.accessToken(), "unknown-refresh-token")
        CustomerLiveData.saveCustomerId(prefs, "cu1")
        server.store().expireAccessToken(session.accessToken())

        assertEquals(ResultStatus.UNAUTHORIZED, api.getHomeResponse("cu1", near).status)
        // A refused refresh clears the stored access token and, as checked next, the saved
        // customer id.
        assertNull(tokens.getAccessToken())
        assertNull(CustomerLiveData(prefs).getCustomerId())
    }

    @Test
    fun graphQLErrorReachesTheCallerAsTheErrorResult() {
        val session = server.store().issueSession("cu1")
        tokens.saveCredentials(session.accessToken(), session.refreshToken())
        // The stored customer id differs from the session's cu1, and the server answers that with
        // a forbidden error.
        CustomerLiveData.saveCustomerId(prefs, "someone-else")

        // Stopping at the first value other than Loading captures the Error, instead of waiting
        // for a Success that never comes.
        val home = catalog.getHomeInfo(near).await { it !is Result.Loading }
        assertTrue(home.toString(), home is Result.Error && home.message.contains("forbidden"))
    }

    @Test
    fun anAnswerThatIsNotAJsonObjectIsAnErrorResult() {
        val request = LanguageTag("es").createOptional(Query("customer", "{id}"), object : ResponseParser<Any?> {
            override fun parserResponse(response: String?, queryList: List<Query>): Any? = response
        }, null, false)
        // Both answers arrive with HTTP 200, so the ERROR status comes from the body not being a
        // JSON object.
        assertEquals(ResultStatus.ERROR, request.parse("<html><body>Bad gateway</body></html>", 200).status)
        assertEquals(ResultStatus.ERROR, request.parse("[]", 200).status)
    }
}
