package com.calsalia.cocacolaswarm.soltefen.pay.ui

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.di.SwarmComponent
import com.calsalia.cocacolaswarm.SwarmApp
import app.requests.LanguageTag
import backend.BackendServer
import com.wabi.customer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.recyclerview.widget.RecyclerView
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.waitUntil

/** A money request paid with the wallet balance, on the real screens against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrPaymentScreensTest {
    private lateinit var server: BackendServer
    private val app get() = ApplicationProvider.getApplicationContext<SwarmApp>()
    private val component get() = app.generatedComponent() as SwarmComponent

    @Before
    fun start() {
        server = BackendServer.start()
        System.setProperty(LanguageTag.SERVER_URL_PROPERTY, server.baseUrl())
        val session = server.store().issueSession("cu1")
        component.restaurantRepositoryProvider.get().saveCredentials(session.accessToken(), session.refreshToken())
        component.userPrefsStorageProvider.get().saveCredentials(session.accessToken(), session.refreshToken())
        // The wallet user, where AuthSessionManager keeps it (the wallet's "wabi_pay_t" preferences).
        app.getSharedPreferences("wabi_pay_t", 0).edit().putString("user_id", "cu1").commit()
    }

    @After
    fun stop() = server.stop()

    /** Opens the payment of [mrId], picks the wallet's balance and pays; answers the result screen shown. */
    private fun payWithBalance(mrId: String): PayMoneyRequestResultActivity {
        val pay = Robolectric.buildActivity(PayMoneyRequestActivity::class.java,
            Intent(app, PayMoneyRequestActivity::class.java).putExtra("mr", mrId)).setup().get()
        waitUntil { pay.findViewById<RecyclerView>(R.id.recycler)?.findViewHolderForAdapterPosition(0) != null }
        pay.findViewById<RecyclerView>(R.id.recycler).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { pay.findViewById<android.view.View>(R.id.btn_continue) != null }
        pay.findViewById<android.view.View>(R.id.btn_continue).performClick()
        var next: Intent? = null
        waitUntil { next = shadowOf(app).nextStartedActivity; next != null }
        return Robolectric.buildActivity(PayMoneyRequestResultActivity::class.java, next).setup().get()
    }

    @Test
    fun balanceThatCoversTheRequestShowsThePaidResult() {
        val result = payWithBalance("mr-1")
        assertTrue(result.findViewById<TextView>(R.id.txt_result).text.contains("kiosko-fizz"))
        assertTrue(result.findViewById<TextView>(R.id.txt_formatted_amount).text.contains("12"))
        assertTrue(server.store().moneyRequest("mr-1").paid())
    }

    @Test
    fun balanceTooSmallShowsTheError() {
        val result = payWithBalance("mr-2")
        assertEquals(app.getString(R.string.pay_money_request_result_error_txt), result.findViewById<TextView>(R.id.txt_result).text.toString())
        assertFalse(server.store().moneyRequest("mr-2").paid())
    }
}
