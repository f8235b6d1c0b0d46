package com.calsalia.cocacolaswarm.login.ui

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.di.SwarmComponent
import app.requests.LanguageTag
import app.restriction.CustomerLiveData
import backend.BackendServer
import com.calsalia.cocacolaswarm.SwarmApp
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity
import com.wabi.customer.R
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.waitUntil

/** The account screens: phone login, the wallet's e-mail account and logout, on the program's application and DI. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    private lateinit var server: BackendServer
    private val app get() = ApplicationProvider.getApplicationContext<SwarmApp>()
    private val component get() = app.generatedComponent() as SwarmComponent

    @Before
    fun start() {
        server = BackendServer.start()
        System.setProperty(LanguageTag.SERVER_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stop() = server.stop()

    private var phone = ""

    /** Opens the phone login, sends the number and returns the code screen's activity once it shows. */
    private fun enterPhone(): FragmentActivity {
        val activity = Robolectric.buildActivity(UserLoginActivity::class.java,
            Intent(app, UserLoginActivity::class.java).putExtra("extra_when_ends_go_to_home", true)).setup().get()
        activity.findViewById<EditText>(R.id.txt_phone).setText("5550001")
        activity.findViewById<CheckBox>(R.id.checkbox_terms_and_conditions).isChecked = true
        phone = activity.findViewById<TextView>(R.id.txt_country_prefix).text.toString() + "5550001"
        activity.findViewById<View>(R.id.btn_continue).performClick()
        waitUntil { activity.findViewById<View>(R.id.etxt_digit1) != null }
        return activity
    }

    private fun typeCode(activity: FragmentActivity, code: String) {
        listOf(R.id.etxt_digit1, R.id.etxt_digit2, R.id.etxt_digit3, R.id.etxt_digit4).forEachIndexed { i, id ->
            activity.findViewById<EditText>(id).setText(code.getOrNull(i)?.toString() ?: "")
        }
        activity.supportFragmentManager.fragments.last().requireView().findViewById<View>(R.id.btn_continue).performClick()
    }

    @Test
    fun phoneLoginWithTheServersCodeLandsOnHomeLoggedIn() {
        val activity = enterPhone()
        val code = server.store().account.pendingCode(phone).code()
        typeCode(activity, code)
        var next: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.also { next = it }?.component?.className == HomeActivity::class.java.name }
        assertNotNull(phone, component.userPrefsStorageProvider.get().getAccessToken())
        assertEquals(server.store().customerByPhone(phone).id(),
            CustomerLiveData(component.sharedPrefsProvider.get()).getCustomerId())
    }

    @Test
    fun emptyOrWrongCodeShowsItsError() {
        val activity = enterPhone()
        val error = activity.findViewById<TextView>(R.id.txt_error)
        typeCode(activity, "12")
        assertEquals(app.getString(R.string.phone_error_incomplete), error.text.toString())
        val code = server.store().account.pendingCode(phone).code()
        typeCode(activity, if (code == "0000") "1111" else "0000")
        waitUntil { error.text.toString() != app.getString(R.string.phone_error_incomplete) && error.visibility == View.VISIBLE }
        assertNull(component.userPrefsStorageProvider.get().getAccessToken())
    }

    private fun wallet(register: Boolean) = Robolectric.buildActivity(WalletLoginActivity::class.java,
        Intent(app, WalletLoginActivity::class.java).putExtra(WalletLoginActivity.EXTRA_REGISTER, register)).setup().get()

    @Test
    fun walletRegisterLoginAndResetEachReachTheServer() {
        val register = wallet(true)
        register.findViewById<EditText>(R.id.etxt_email).setText("new@example.com")
        register.findViewById<EditText>(R.id.etxt_password).setText("pw-1")
        register.findViewById<View>(R.id.checkbox).performClick()
        register.findViewById<View>(R.id.btn_continue).performClick()
        waitUntil { register.isFinishing }
        val walletId = CustomerLiveData(component.sharedPrefsProvider.get()).getWalletId()
        assertEquals("new@example.com", server.store().account.wallet(walletId).email())

        val login = wallet(false)
        login.findViewById<EditText>(R.id.etxt_email).setText("cu1@example.com")
        login.findViewById<EditText>(R.id.etxt_password).setText("wallet-pass")
        login.findViewById<View>(R.id.btn_continue).performClick()
        waitUntil { login.isFinishing }
        assertEquals("w1", server.store().authenticate(component.walletTokenStoreProvider.get().getAccessToken()).customerId())

        val reset = wallet(false)
        reset.findViewById<View>(R.id.txt_forgot_password).performClick()
        waitUntil { reset.findViewById<View>(R.id.btn_reset) != null }
        reset.findViewById<EditText>(R.id.etxt_email).setText("cu1@example.com")
        reset.findViewById<View>(R.id.btn_reset).performClick()
        waitUntil { reset.isFinishing }
        assertNotNull(server.store().account.walletPasswordReset("cu1@example.com"))
    }

}
