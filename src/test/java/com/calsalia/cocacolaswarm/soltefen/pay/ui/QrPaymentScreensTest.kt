/*
 * Drives the money-request payment screens under Robolectric with native graphics, against a
 * BackendServer started afresh for each test. Setup saves one session's tokens for cu1 in both
 * credential stores, writes the wallet user id and grants the camera permission. cameraSees writes
 * a QR image and puts its path in the "app.camera.frames" property before the scanning screen is
 * built. payWithBalance takes PayMoneyRequestActivity through choosing the first payment row and
 * continuing, then builds the result screen from the intent it started. Every step polls with
 * waitUntil, because the screens fill in from server answers that arrive later.
 */
package com.calsalia.cocacolaswarm.soltefen.pay.ui

import android.Manifest
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.di.SwarmComponent
import com.calsalia.cocacolaswarm.SwarmApp
import app.requests.LanguageTag
import backend.BackendServer
import com.calsalia.cocacolaswarm.soltefen.wabi.ui.ValidateMoneyRequestActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.wabi.customer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import app.mp.cardtoken.CardTokenClient
import gateways.MercadoPagoGateway
import testing.fillCardForm
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.waitUntil
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** A money request's QR scanned, and a money request paid with the wallet balance, on the real screens against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrPaymentScreensTest {
    private lateinit var server: BackendServer
    /**
     * A getter rather than a stored value, so it always reads the application Robolectric set up
     * for the current test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<SwarmApp>()
    private val component get() = app.generatedComponent() as SwarmComponent

    @Before
    fun start() {
        server = BackendServer.start()
        // Set before any screen is built, so the screens' requests use this test's server base
        // URL.
        System.setProperty(LanguageTag.SERVER_URL_PROPERTY, server.baseUrl())
        // Both credential stores get the same token pair, so whichever store a screen reads holds
        // a valid session for cu1.
        val session = server.store().issueSession("cu1")
        component.restaurantRepositoryProvider.get().saveCredentials(session.accessToken(), session.refreshToken())
        component.userPrefsStorageProvider.get().saveCredentials(session.accessToken(), session.refreshToken())
        // The wallet user, where AuthSessionManager keeps it (the wallet's "wabi_pay_t" preferences).
        app.getSharedPreferences("wabi_pay_t", 0).edit().putString("user_id", "cu1").commit()
        // Granted up front so that no test depends on answering a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun stop() {
        // Cleared so that a frame path set by one test's cameraSees does not leak into a later
        // test in the same JVM.
        System.clearProperty("app.camera.frames")
        server.stop()
    }

    /** The camera's frame: a QR code of [text], written to a temp file. */
    private fun cameraSees(text: String) {
        // A 240 × 240 module matrix; the loop below paints each set module black (0) and each
        // unset one white (0xFFFFFF).
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        // deleteOnExit keeps the file until the JVM ends, beyond the test itself, because the
        // property holds only its path.
        val file = File.createTempFile("qr-frame", ".png").apply { deleteOnExit() }
        ImageIO.write(image, "png", file)
        System.setProperty("app.camera.frames", file.path)
    }

    @Test
    fun scannedQrOfTheMerchantOpensThePaymentOfItsAmount() {
        // The QR carries the merchant's username; the amount checked later comes from the server's
        // record for mr-1, not from the QR.
        cameraSees("""{"username":"kiosko-fizz"}""")
        Robolectric.buildActivity(ValidateMoneyRequestActivity::class.java,
            Intent(app, ValidateMoneyRequestActivity::class.java).putExtra("mr", "mr-1")).setup()
        var next: Intent? = null
        // next is assigned inside the lambda, so the loop ends at the first started activity and
        // keeps it.
        waitUntil { next = shadowOf(app).nextStartedActivity; next != null }
        // The scan must lead to PayMoneyRequestActivity carrying the same "mr" extra the scanning
        // screen was opened with.
        assertEquals(PayMoneyRequestActivity::class.java.name, next!!.component!!.className)
        assertEquals("mr-1", next!!.getStringExtra("mr"))

        val pay = Robolectric.buildActivity(PayMoneyRequestActivity::class.java, next).setup().get()
        // The amount label fills in only after the server answers, so the test polls until it
        // shows 12.
        waitUntil { pay.findViewById<TextView>(R.id.label_total_amount)?.text?.contains("12") == true }
    }

    /** Opens the payment of [mrId], picks the wallet's balance and pays; answers the result screen shown. */
    private fun payWithBalance(mrId: String): PayMoneyRequestResultActivity {
        val pay = Robolectric.buildActivity(PayMoneyRequestActivity::class.java,
            Intent(app, PayMoneyRequestActivity::class.java).putExtra("mr", mrId)).setup().get()
        // Waits until the adapter has bound row 0; before that, findViewHolderForAdapterPosition
        // returns null and the click below would fail.
        waitUntil { pay.findViewById<RecyclerView>(R.id.recycler)?.findViewHolderForAdapterPosition(0) != null }
        pay.findViewById<RecyclerView>(R.id.recycler).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { pay.findViewById<android.view.View>(R.id.btn_continue) != null }
        // The balance's payment row shows the amount as the header does.
        waitUntil { pay.findViewById<TextView>(R.id.payment_amount).text.toString().let { it.isNotEmpty() && it == pay.findViewById<TextView>(R.id.txt_amount).text.toString() } }
        // Clicked only after the row's amount matches the header, so the payment goes ahead with
        // the loaded amount.
        pay.findViewById<android.view.View>(R.id.btn_continue).performClick()
        var next: Intent? = null
        // The result screen is built from the very intent the payment screen started, so it gets
        // that screen's extras.
        waitUntil { next = shadowOf(app).nextStartedActivity; next != null }
        return Robolectric.buildActivity(PayMoneyRequestResultActivity::class.java, next).setup().get()
    }

    @Test
    fun balanceThatCoversTheRequestShowsThePaidResult() {
        // In the store, mr-1 is covered by the wallet balance, so the server must also mark it
        // paid.
        val result = payWithBalance("mr-1")
        assertTrue(result.findViewById<TextView>(R.id.txt_result).text.contains("kiosko-fizz"))
        assertTrue(result.findViewById<TextView>(R.id.txt_formatted_amount).text.contains("12"))
        assertTrue(server.store().moneyRequest("mr-1").paid())
    }

    @Test
    fun balanceTooSmallShowsTheError() {
        // In the store, mr-2 is larger than the balance: the screen shows the error string and the
        // request stays unpaid.
        val result = payWithBalance("mr-2")
        assertEquals(app.getString(R.string.pay_money_request_result_error_txt), result.findViewById<TextView>(R.id.txt_result).text.toString())
        assertFalse(server.store().moneyRequest("mr-2").paid())
    }

    @Test
    fun aNewCardTheGatewayApprovesPaysTheRequest() {
        // Started inside this test alone; the finally below stops it even when an assertion fails.
        val gateway = MercadoPagoGateway.start()
        try {
            // Points the card-token client at the gateway replacement. It is set before the screen
            // is built, so the screen's first requests already use it.
            System.setProperty(CardTokenClient.API_URL_PROPERTY, gateway.baseUrl())
            // Makes the gateway approve the payment, so the same mr-2 that fails with the balance
            // is paid here by card.
            MercadoPagoGateway.approvePayments(true)
            val pay = Robolectric.buildActivity(PayMoneyRequestActivity::class.java,
                Intent(app, PayMoneyRequestActivity::class.java).putExtra("mr", "mr-2")).setup().get()
            // A lambda, not a value, because the list's children change as rows bind; every poll
            // searches them again for the add-new-card label.
            val newCard = { pay.findViewById<RecyclerView>(R.id.recycler)?.let { list ->
                (0 until list.childCount).map { list.getChildAt(it) as TextView }.firstOrNull { it.text.toString() == app.getString(R.string.add_new_card) } } }
            waitUntil { newCard() != null }
            newCard()!!.performClick()
            waitUntil { pay.findViewById<android.view.View>(R.id.input_credit_card) != null }
            // fillCardForm leaves the expiry empty, so month 11 and year 31 are typed next.
            fillCardForm(pay, "4509953566233704")
            pay.findViewById<EditText>(R.id.input_expiration_date_month).setText("11")
            pay.findViewById<EditText>(R.id.input_expiration_date_year).setText("31")
            // The first continue submits the card form; once card_title shows, a second continue
            // pays.
            pay.findViewById<android.view.View>(R.id.btn_continue).performClick()
            waitUntil { pay.findViewById<android.view.View>(R.id.card_title) != null }
            pay.findViewById<android.view.View>(R.id.btn_continue).performClick()
            var next: Intent? = null
            waitUntil { next = shadowOf(app).nextStartedActivity; next != null }
            assertEquals(PayMoneyRequestResultActivity::class.java.name, next!!.component!!.className)
            assertTrue(server.store().moneyRequest("mr-2").paid())
        } finally {
            gateway.stop()
        }
    }
}
