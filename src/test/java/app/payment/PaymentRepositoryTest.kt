/*
 * Builds the payment stack by hand (service, repository and view-model delegate) over a signed-in
 * session. It runs against in-process replacements for the backend and the card-token gateway,
 * then checks each payment path by reading the outcome back from the backend. Money requests mr-1
 * and mr-2 and wallet w-kiosko come from the backend's store. Tests set the amount on the delegate
 * before paying. Card tests tokenise through the token client, save through the cards repository
 * and confirm by listing the wallet's cards.
 */
package app.payment

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthSessionManager
import app.auth.session.RestaurantRepository
import app.cards.CardRepository
import app.mp.cardtoken.CardTokenClient
import app.mp.cardtoken.CardTokenRepository
import app.mp.cardtoken.CreateCardTokenFlow
import app.net.HttpApiClient
import app.net.RequestExecutor
import app.net.Result
import app.net.RetryTrigger
import app.payment2.WPPaymentViewModelDelegate
import app.requests.LanguageTag
import app.soltefen.cards.CardsRepository
import app.soltefen.cards.SaveMercadoPagoCardSource
import backend.BackendServer
import com.calsalia.yopago.cards.vo.IngenicoCard
import com.calsalia.yopago.cards.vo.MercadoPagoCard
import com.calsalia.yopago.gateways.ingenico.repos.graphql.BasicPaymentItemInput
import com.calsalia.yopago.gateways.ingenico.sdk.IngenicoEncryptor
import com.calsalia.yopago.gateways.ingenico.sdk.paymentrequest.PaymentRequest
import com.calsalia.yopago.pay.vo.PaymentGateway
import com.calsalia.yopago.core.entities.Money
import com.calsalia.yopago.pay.vo.PaymentInfo
import gateways.IngenicoGateway
import gateways.MercadoPagoGateway
import ingenico.BasicPaymentItemFetchFlow
import ingenico.IngenicoApiImpl
import ingenico.IngenicoRepository
import ingenico.PublicKeyFetchFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.await

/** Money requests, the wallet and cards, joined as the DI joins them, against the backend and gateway replacements. */
@RunWith(RobolectricTestRunner::class)
class PaymentRepositoryTest {
    private lateinit var server: BackendServer
    private lateinit var mercadoPago: MercadoPagoGateway
    private lateinit var service: GraphQlPaymentService
    private lateinit var payments: PaymentRepository
    private lateinit var delegate: WPPaymentViewModelDelegate
    private lateinit var cards: CardsRepository
    private lateinit var cardTokens: CardTokenRepository
    private lateinit var ingenico: IngenicoRepository

    @Before
    fun start() {
        server = BackendServer.start()
        mercadoPago = MercadoPagoGateway.start()
        // Both URLs are published before any client is built: one for the backend, one for the
        // card-token client.
        System.setProperty(LanguageTag.SERVER_URL_PROPERTY, server.baseUrl())
        System.setProperty(CardTokenClient.API_URL_PROPERTY, mercadoPago.baseUrl())
        val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("wabi_prefs", 0)
        val executor = RequestExecutor(HttpApiClient("es-AR"))
        val queries = LanguageTag("es-AR")
        val tokens = RestaurantRepository(prefs)
        // A session the store issues for cu1 is saved up front, so every call below runs as that
        // customer.
        val signedIn = server.store().issueSession("cu1")
        tokens.saveCredentials(signedIn.accessToken(), signedIn.refreshToken())
        // the wallet session keeps the username it was last refreshed for
        prefs.edit().putString("user_id", "cu1").commit()
        // The session manager reads the same preference file and token repository, so it sees the
        // saved tokens and user id; its trailing lambda is empty.
        val session = AuthSessionManager(prefs, tokens, executor, queries) {}
        service = GraphQlPaymentService(executor, session, queries)
        // Calls go from delegate to repository to service; the test keeps the service as well, to
        // ask the backend directly whether a request is paid.
        payments = PaymentRepository(service)
        delegate = WPPaymentViewModelDelegate(payments)
        cards = CardsRepository(CardRepository(session, queries), session)
        cardTokens = CardTokenRepository(CardTokenClient(executor))
        ingenico = IngenicoRepository(IngenicoApiImpl(executor))
    }

    @After
    fun stop() {
        // The card-token gateway stops before the backend; the remaining gateway is started and
        // stopped inside its own test.
        mercadoPago.stop()
        server.stop()
    }

    @Test
    fun moneyRequestReadByIdShowsItsAmountAndMerchant() {
        val request = (payments.getMoneyRequest("mr-1").await { it !is Result.Loading } as Result.Success).data!!
        // A delta of 0.0 demands the exact stored amount.
        assertEquals(12.5, request.amount!!.amount, 0.0)
        assertEquals("kiosko-fizz", request.user.username)
    }

    @Test
    fun balanceThatCoversTheRequestPaysItAndGoesDown() {
        // The amount is set on the delegate first; the payment call itself carries only the
        // request and wallet ids.
        delegate.setAmount(usd(12.5))
        val paid = delegate.payWithBalance("mr-1", "w-kiosko").await { it !is Result.Loading }
        assertEquals("Transaction", (paid as Result.Success).data!!.__typename)
        // Payment is confirmed on the server side, not only from the returned transaction's type
        // name.
        assertTrue(service.isMoneyRequestPaid("mr-1").data!!)
        // The group balance for w-kiosko is read back after paying; the 0.001 tolerance absorbs
        // floating-point rounding.
        assertEquals(17.5, wallet().balancesToBeBilledByGroup.single { it.redeemer.id == "w-kiosko" }.balance.amount, 0.001)
    }

    @Test
    fun balanceThatDoesNotCoverTheRequestReachesTheCallerAsTheError() {
        delegate.setAmount(usd(80.0))
        // A balance too small for 80.0 must reach the caller as Result.Error with the backend's
        // message, and mr-2 stays unpaid.
        val refused = delegate.payWithBalance("mr-2", "w-kiosko").await { it !is Result.Loading }
        assertTrue(refused.toString(), refused is Result.Error && refused.message.contains("does not cover"))
        assertFalse(service.isMoneyRequestPaid("mr-2").data!!)
    }

    @Test
    fun cardIsTokenisedSavedAndListed() {
        val token = tokenise("4509953566233704", "2031") as Result.Success
        val saved = runBlocking {
            // Saving runs as a flow, and the first value that is not Loading is taken.
            SaveMercadoPagoCardSource(RetryTrigger(), cards, token.data!!, "USD", "visa")().first { it !is Result.Loading<*> }
        }
        assertTrue(saved.toString(), (saved as Result.Success).data is MercadoPagoCard)
        // 3704 is the last four digits of the tokenised number, so the listed card is the one just
        // saved.
        assertTrue(wallet().cards!!.elements.any { it.suffix == "3704" && !it.isExpired })
    }

    @Test
    fun cardEncryptedForIngenicoIsSavedAndListed() {
        // This gateway is needed only here, so it is started inside the test and stopped in
        // finally even when an assertion fails.
        val gatewayServer = IngenicoGateway.start()
        try {
            System.setProperty(IngenicoGateway.URL_PROPERTY, gatewayServer.baseUrl())
            // The first six digits of the card number used below are sent with the currency; the
            // cast fails the test unless the backend suggests this gateway.
            val gateway = (payments.getSuggestedGateways("503175", "USD").await { it !is Result.Loading } as Result.Success)
                .data as PaymentGateway.IngenicoPaymentGateway
            // The public key and the payment product are both fetched with the gateway's session,
            // then combined with the card fields in the request that the encryptor seals.
            val key = (PublicKeyFetchFlow(RetryTrigger(), ingenico, gateway.session)().settled() as Result.Success).data!!
            val input = BasicPaymentItemInput(gateway.session, "USD", null, gateway.countryCode, false)
            val request = PaymentRequest().apply {
                paymentProduct = (BasicPaymentItemFetchFlow(RetryTrigger(), ingenico, input, "1")().settled() as Result.Success).data
                setValue("cardNumber", "5031 7557 3453 0604")
                setValue("expiryDate", "1131")
            }
            // Encryption needs the client session id and the fetched key; the result is saved for
            // cu1 through the card API directly, without the save flow.
            val encrypted = IngenicoEncryptor().getEncryptedData(request, gateway.session.clientSessionId, key)!!
            assertTrue(cards.api.saveIngenicoCard("cu1", encrypted, "USD").data is IngenicoCard)
            assertTrue(wallet().cards!!.elements.any { it.suffix == "0604" })
        } finally {
            gatewayServer.stop()
        }
    }

    @Test
    fun expiredCardIsRefused() {
        // Same number, but with 2020 as the expiry year the token request comes back as an error
        // mentioning expiry.
        val refused = tokenise("4509953566233704", "2020")
        assertTrue(refused.toString(), refused is Result.Error && refused.message.contains("expired"))
    }

    @Test
    fun cardPaymentIsDeclinedByDefault() {
        val token = (tokenise("4509953566233704", "2031") as Result.Success).data!!
        delegate.setAmount(usd(12.5))
        val result = delegate.payWithMercadoPagoCard("mr-1", token, "visa", null, false, "device-1")
            .await { it !is Result.Loading }
        // A decline arrives as a Success carrying failureCode, not as Result.Error, and mr-1 stays
        // unpaid.
        assertEquals("declined", (result as Result.Success).data!!.failureCode)
        assertFalse(service.isMoneyRequestPaid("mr-1").data!!)
    }

    /**
     * Only the amount and the currency are filled in.
     */
    private fun usd(amount: Double) = Money(amount, "USD", "", "", "", "")

    /**
     * Token requests differ only in card number and expiry year; the security code, month and
     * holder details are fixed.
     */
    private fun tokenise(number: String, expYear: String): Result<String> = CreateCardTokenFlow(
        RetryTrigger(), cardTokens, "TEST-mp-public-key", number, "123", "11", expYear, "Ana Diaz", null, "vendor", "uuid"
    )().settled()

    private fun wallet(): PaymentInfo = (payments.getPaymentInfo("USD").settled() as Result.Success).data!!

    /**
     * Stops at the first value that is not Loading, so the flow need not complete.
     */
    private fun <T> Flow<Result<T>>.settled(): Result<T> = runBlocking { first { it !is Result.Loading } }
}
