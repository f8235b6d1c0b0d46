/*
 * Wires the account repositories by hand over one in-process backend, an in-memory Room database
 * and several SharedPreferences files. It then drives each repository through its LiveData or flow
 * entry points. Each test checks the returned Result and also the state left behind on the server,
 * in preferences or in the database. Outcomes are read back from the backend's store, so an
 * assertion proves what the server recorded and not only what the client returned. start must run
 * before every test and stop after it, so each test gets its own server and database.
 */
package app.login.data

import android.app.Application
import android.content.SharedPreferences
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthSessionManager
import app.auth.session.RestaurantRepository
import app.net.HttpApiClient
import app.net.RequestExecutor
import app.net.Result
import app.net.RetryTrigger
import app.requests.LanguageTag
import app.restriction.CredentialsRefresher
import app.restriction.CustomerLiveData
import app.restriction.LoginTokenStore
import app.restriction.PrefsTokenStore
import app.restriction.SessionCredentialsRefresher
import app.restriction.SpecialDiscountLiveData
import auth.repository.AuthSessionRepository
import auth.repository.FiscalResidencesFlowProvider
import auth.repository.LoginUserFlowProvider
import auth.repository.RegisterUserFlowProvider
import auth.repository.UserAuthRepository
import backend.BackendServer
import com.calsalia.cocacolaswarm.db.SwarmDb
import com.calsalia.cocacolaswarm.db.WalletAddress
import com.calsalia.cocacolaswarm.login.vo.WalletCredentials
import com.calsalia.wabi.shareddb.Coordinates
import com.calsalia.yopago.auth.vo.Credentials
import com.calsalia.yopago.auth.vo.LoginFailed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.await
import testing.NoAnalytics

/** The account data layer (phone login, discount, wallet and its addresses, sign-in), joined as the DI joins it. */
@RunWith(RobolectricTestRunner::class)
class AccountDataTest {
    /**
     * Location passed to the discount and address calls; the tests rely only on reusing the same
     * value, not on what it is.
     */
    private val near = Coordinates(-34.6037, -58.3816)
    private lateinit var server: BackendServer
    private lateinit var db: SwarmDb
    private lateinit var prefs: SharedPreferences
    private lateinit var tokens: LoginTokenStore
    private lateinit var walletTokens: PrefsTokenStore
    /**
     * auth and wallet each get their own refresher and token store, while signIn keeps a third;
     * the tests read these stores directly to see what each flow saved.
     */
    private lateinit var auth: AuthRepository
    private lateinit var wallet: WalletRepository
    private lateinit var signIn: AuthSessionRepository

    @Before
    fun start() {
        server = BackendServer.start()
        // Set before any component is built, so every request the repositories make goes to the
        // server just started.
        System.setProperty(LanguageTag.SERVER_URL_PROPERTY, server.baseUrl())
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The main preference file is shared: customer id, discount state and both refreshers use
        // it, and the tests build fresh CustomerLiveData and SpecialDiscountLiveData views over it
        // to inspect what was saved.
        prefs = app.getSharedPreferences("wabi_prefs", 0)
        val executor = RequestExecutor(HttpApiClient("es-AR"))
        val queries = LanguageTag("es-AR")
        // In-memory database, discarded when stop closes it, so every test starts with an empty
        // address table.
        db = Room.inMemoryDatabaseBuilder(app, SwarmDb::class.java).build()
        // Customer tokens live in their own preference file, apart from the wallet tokens below,
        // so a test can tell which login wrote a token.
        tokens = LoginTokenStore(app.getSharedPreferences("wabi_prefsuser", 0))
        val storeWsManager = SessionCredentialsRefresher(executor, tokens, queries, prefs)
        // The same refresher instance is passed to both the repository and the customer API, so
        // both work on one token state.
        auth = AuthRepository(CustomerLiveData(prefs), SpecialDiscountLiveData(prefs), storeWsManager, NoAnalytics,
            CustomerApiImpl(executor, storeWsManager, queries), prefs)
        walletTokens = PrefsTokenStore(app.getSharedPreferences("wabi_prefswallet", 0))
        val walletWsManager = CredentialsRefresher(executor, prefs, queries, walletTokens)
        wallet = WalletRepository(walletWsManager, db, CustomerLiveData(prefs), prefs,
            WalletApi(executor, walletWsManager, queries), NoAnalytics)
        val payPrefs = app.getSharedPreferences("wabi_pay_t", 0)
        // Sign-in uses a further preference file, read by both the session manager and its token
        // repository; the trailing lambda given to the manager is empty.
        signIn = AuthSessionRepository(AuthSessionManager(payPrefs, RestaurantRepository(payPrefs), executor, queries) {},
            UserAuthRepository(executor, queries))
    }

    @After
    fun stop() {
        // The database is closed before the server stops; start creates both again for the next
        // test.
        db.close()
        server.stop()
    }

    @Test
    fun phoneLoginWithTheServersCodeSignsTheCustomerInAndAWrongCodeStoresNothing() {
        // Requesting the code makes the backend hold a pending code for the joined number
        // +15550001, which the test then reads straight from the store.
        val sent = auth.phoneValidationLiveData("+1", "5550001", true).await { it !is Result.Loading }
        assertEquals(true, (sent as Result.Success).data)
        val code = server.store().account.pendingCode("+15550001").code()

        // The guess always differs from the real code: if the server issued 0000 the test sends
        // 1111, otherwise it sends 0000.
        val wrong = auth.customerLoginLiveData("+1", "5550001", if (code == "0000") "1111" else "0000", null, "SMS")
            .await { it !is Result.Loading }
        assertTrue(wrong.toString(), wrong is Result.Error && wrong.message.contains("Wrong code"))
        // A rejected code must leave neither an access token nor a customer id behind.
        assertNull(tokens.getAccessToken())
        assertNull(CustomerLiveData(prefs).getCustomerId())

        val login = auth.customerLoginLiveData("+1", "5550001", code, null, "SMS").await { it !is Result.Loading }
        val customer = (login as Result.Success).data!!.customer
        assertEquals(server.store().customerByPhone("+15550001").id(), customer.id)
        assertEquals(customer.id, CustomerLiveData(prefs).getCustomerId())
        assertEquals(true, tokens.loggedIn.value)
        // Authenticating the saved access token against the store proves it is a token the backend
        // issued for this customer, not merely a non-null string.
        assertEquals(customer.id, server.store().authenticate(tokens.getAccessToken()).customerId())
        val found = auth.findCustomerLiveData(customer.id).await { it !is Result.Loading }
        // The lookup by id returns the phone number in the joined form the backend stored.
        assertEquals("+15550001", (found as Result.Success).data!!.phoneNumber)
    }

    @Test
    fun discountRequestIsAnsweredFromTheStore() {
        // A session issued straight from the store, saved together with the customer id, replaces
        // the login step so this test starts signed in as cu1.
        val session = server.store().issueSession("cu1")
        tokens.saveCredentials(session.accessToken(), session.refreshToken())
        CustomerLiveData.saveCustomerId(prefs, "cu1")

        // Constructing the flow object and invoking it yields the flow; collect runs it to its
        // final value.
        val answer = collect(DiscountRequestFlow(RetryTrigger(), auth, near)())

        assertEquals(true, (answer as Result.Success).data)
        // The asked flag is persisted, which is checked by reloading it from the shared
        // preferences.
        assertTrue(SpecialDiscountLiveData.load(prefs).hasAskedDiscount)
        // The store records exactly one discount request, for cu1.
        assertEquals(listOf("cu1"), server.store().account.discountRequests())
    }

    @Test
    fun walletAccountIsRegisteredSignedIntoAndReset() {
        // Registering returns the new wallet's id, which is then checked on the server and in the
        // saved customer data.
        val registered = collect(RegisterWalletLambda(RetryTrigger(), wallet, "new@example.com", "pw-1", "Register")())
        val walletId = (registered as Result.Success<WalletCredentials>).data!!.wallet.id
        assertEquals("new@example.com", server.store().account.wallet(walletId).email())
        assertEquals(walletId, CustomerLiveData(prefs).getWalletId())
        val firstToken = walletTokens.getAccessToken()

        val loggedIn = collect(LoginWalletLambda(RetryTrigger(), wallet, "new@example.com", "pw-1", "Login")())
        assertEquals(walletId, (loggedIn as Result.Success).data!!.wallet.id)
        // Logging in again replaces the token saved at registration with a new one that the
        // backend maps to the same wallet.
        assertNotEquals(firstToken, walletTokens.getAccessToken())
        assertEquals(walletId, server.store().authenticate(walletTokens.getAccessToken()).customerId())

        // Given only the email, this flow ends with the store holding a password-reset record for
        // that address.
        val reset = collect(WalletLoginTask(RetryTrigger(), wallet, "new@example.com")())
        assertEquals(true, (reset as Result.Success).data)
        assertNotNull(server.store().account.walletPasswordReset("new@example.com"))
    }

    @Test
    fun addressesAreAddedEditedAndDeletedOnTheWalletAndLocally() {
        collect(LoginWalletLambda(RetryTrigger(), wallet, "cu1@example.com", "wallet-pass", "Login")())
        assertEquals(listOf("ad1"), stored().map { it.id })

        val added = collect(AddAddressLambda(RetryTrigger(), wallet, "w1", "Calle 1", null, near, "Bell 2", "HOUSE")())
        val id = (added as Result.Success).data!!.id
        // The server lists the new address after ad1; the local copy is compared as a set because
        // no DAO order is asserted.
        assertEquals(listOf("ad1", id), remote().map { it.id })
        assertEquals(setOf("ad1", id), stored().map { it.id }.toSet())

        // Calle 2 is the first street line and Floor 3 the second; one line is checked on each
        // side.
        collect(UpdateAddressFlow(RetryTrigger(), wallet, "w1", id, "Calle 2", "Floor 3", near, null, "BUILDING")())
        assertEquals("Calle 2", remote().single { it.id == id }.street1)
        assertEquals("Floor 3", stored().single { it.id == id }.street2)

        // Deleting removes the address both from the wallet on the server and from the database,
        // leaving only ad1.
        val deleted = collect(RemoveAddressFlow(RetryTrigger(), wallet, id, id)())
        assertEquals(true, (deleted as Result.Success).data)
        assertEquals(listOf("ad1"), remote().map { it.id })
        assertEquals(listOf("ad1"), stored().map { it.id })
    }

    @Test
    fun signInRegistersAndLogsInAUserOfASupportedFiscalResidence() {
        val residences = collect(FiscalResidencesFlowProvider(RetryTrigger(), signIn)())
        // The backend offers exactly these two residences, in this order.
        assertEquals(listOf("AR", "MX"), (residences as Result.Success).data!!.map { it.code })

        val registered = collect(RegisterUserFlowProvider(RetryTrigger(), signIn, "bob", "bob-pass", "bob@example.com", "MX")())
        assertTrue((registered as Result.Success).data is Credentials)
        // The chosen residence is stored on the server account, and the user id is saved locally.
        assertEquals("MX", server.store().account.user("bob").fiscalResidenceCode())
        assertEquals("bob", signIn.credentialsStore.getUserId())

        // A wrong password comes back as a Success wrapping LoginFailed with the server's reason,
        // not as Result.Error.
        val refused = collect(LoginUserFlowProvider(RetryTrigger(), signIn, "bob", "wrong")())
        assertEquals("PASSWORD_MISMATCH", ((refused as Result.Success).data as LoginFailed).reason)
        // The refused login leaves the registration credentials in place: the stored access token
        // still authenticates as bob.
        assertEquals("bob", server.store().authenticate(signIn.credentialsStore.getAccessToken()).customerId())
    }

    /**
     * Reads wallet w1 from the server through the repository's API in one synchronous call,
     * without going through the database.
     */
    private fun remote(): List<WalletAddress> = wallet.api.findWallet("w1").data!!.addresses.elements

    /**
     * Takes the first emission of the DAO's flow, which is the current content of the address
     * table.
     */
    private fun stored(): List<WalletAddress> = runBlocking { db.addressDao().loadAll().first() }

    /**
     * Runs the flow to completion and keeps its last value; last throws NoSuchElementException if
     * the flow emits nothing.
     */
    private fun <T> collect(flow: Flow<Result<T>>): Result<T> = runBlocking { flow.last() }
}
