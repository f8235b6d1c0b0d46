/*
 * Drives the account screens under Robolectric against a local BackendServer: phone login with a
 * code, the wallet's e-mail register, login and reset, logout, saved addresses, card entry through
 * two card gateways, and the wallet sign-in a money request opens. Each test starts a fresh server
 * and points the app at it through a system property before building any activity. Signed-in state
 * comes either from the flows themselves or from helpers that write tokens and ids into the app's
 * own DI-provided storage. Results are checked in the server's store and in that storage, and
 * asynchronous work is awaited with waitUntil.
 */
package com.calsalia.cocacolaswarm.login.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.dialogs.DeleteAddressDialog
import app.injection.CheckEmailFragment
import app.di.SwarmComponent
import app.mp.cardtoken.CardTokenClient
import app.requests.LanguageTag
import app.restriction.CustomerLiveData
import backend.BackendServer
import com.google.android.material.textfield.TextInputLayout
import gateways.IngenicoGateway
import gateways.MercadoPagoGateway
import com.calsalia.cocacolaswarm.SwarmApp
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity
import com.calsalia.cocacolaswarm.buy.ui.AddAddressMapActivity
import com.calsalia.cocacolaswarm.buy.ui.SelectAddressActivity
import com.calsalia.cocacolaswarm.soltefen.auth.ui.AddNewCardActivity
import com.calsalia.cocacolaswarm.soltefen.auth.ui.SolteFenAuthActivity
import com.calsalia.cocacolaswarm.soltefen.wabi.ui.ValidateMoneyRequestActivity
import app.net.Result
import app.login.ui.EnterPhoneFragment
import app.login.ui.PrefixPhoneDialog
import com.wabi.customer.R
import kotlinx.coroutines.flow.first
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import testing.fillCardForm
import testing.waitUntil

/** The account screens: phone login, the wallet's e-mail account, logout, addresses and cards, on the program's application and DI. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    /**
     * Started fresh for each test in start and stopped in stop. Tests read codes, wallets,
     * addresses and cards back from its store.
     */
    private lateinit var server: BackendServer
    /**
     * Getters, so every access reads the current test application and its generated component.
     */
    private val app get() = ApplicationProvider.getApplicationContext<SwarmApp>()
    private val component get() = app.generatedComponent() as SwarmComponent

    @Before
    fun start() {
        server = BackendServer.start()
        // Set before any activity is built, so the app's clients are created with this server's
        // URL.
        System.setProperty(LanguageTag.SERVER_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stop() = server.stop()

    /**
     * Set by enterPhone to the full number as sent, the shown prefix plus the digits, so tests can
     * look up the server's pending code under the same string.
     */
    private var phone = ""

    /** Opens the phone login, sends the number and returns the code screen's activity once it shows. */
    private fun enterPhone(): FragmentActivity {
        val activity = Robolectric.buildActivity(UserLoginActivity::class.java,
            Intent(app, UserLoginActivity::class.java).putExtra("extra_when_ends_go_to_home", true)).setup().get()
        activity.findViewById<EditText>(R.id.txt_phone).setText("5550001")
        activity.findViewById<CheckBox>(R.id.checkbox_terms_and_conditions).isChecked = true
        // The prefix is read from the screen rather than assumed, so the key matches whatever
        // default country the login shows.
        phone = activity.findViewById<TextView>(R.id.txt_country_prefix).text.toString() + "5550001"
        activity.findViewById<View>(R.id.btn_continue).performClick()
        // The first code-digit field appearing means the code screen has replaced the phone
        // screen.
        waitUntil { activity.findViewById<View>(R.id.etxt_digit1) != null }
        return activity
    }

    private fun typeCode(activity: FragmentActivity, code: String) {
        // Fills the four digit fields in order from code. A missing character leaves its field
        // empty, so "12" fills only the first two.
        listOf(R.id.etxt_digit1, R.id.etxt_digit2, R.id.etxt_digit3, R.id.etxt_digit4).forEachIndexed { i, id ->
            activity.findViewById<EditText>(id).setText(code.getOrNull(i)?.toString() ?: "")
        }
        // The button comes from the last attached fragment, the code screen, because the phone
        // screen's view also has a btn_continue.
        activity.supportFragmentManager.fragments.last().requireView().findViewById<View>(R.id.btn_continue).performClick()
    }

    @Test
    fun phoneLoginWithTheServersCodeLandsOnHomeLoggedIn() {
        val activity = enterPhone()
        // The real code is read from the server's pending codes for the number that was sent.
        val code = server.store().account.pendingCode(phone).code()
        typeCode(activity, code)
        var next: Intent? = null
        // Intents are popped until one targets HomeActivity, and next keeps each one popped.
        waitUntil { shadowOf(app).nextStartedActivity?.also { next = it }?.component?.className == HomeActivity::class.java.name }
        // phone is only the failure message here. The check is that an access token was stored.
        assertNotNull(phone, component.userPrefsStorageProvider.get().getAccessToken())
        // The stored customer id must be the id the server holds for this phone.
        assertEquals(server.store().customerByPhone(phone).id(),
            CustomerLiveData(component.sharedPrefsProvider.get()).getCustomerId())
    }

    @Test
    fun emptyOrWrongCodeShowsItsError() {
        val activity = enterPhone()
        val error = activity.findViewById<TextView>(R.id.txt_error)
        typeCode(activity, "12")
        // Two digits produce the incomplete error right away, so it is asserted without waiting.
        assertEquals(app.getString(R.string.phone_error_incomplete), error.text.toString())
        val code = server.store().account.pendingCode(phone).code()
        // Picks a code that differs from the real one: 1111 when the real code is 0000, otherwise
        // 0000.
        typeCode(activity, if (code == "0000") "1111" else "0000")
        // A visible error other than the incomplete one means the wrong code got its own error
        // back.
        waitUntil { error.text.toString() != app.getString(R.string.phone_error_incomplete) && error.visibility == View.VISIBLE }
        // A rejected code must leave no access token behind.
        assertNull(component.userPrefsStorageProvider.get().getAccessToken())
    }

    /**
     * EXTRA_REGISTER chooses between the register form and the login form.
     */
    private fun wallet(register: Boolean) = Robolectric.buildActivity(WalletLoginActivity::class.java,
        Intent(app, WalletLoginActivity::class.java).putExtra(WalletLoginActivity.EXTRA_REGISTER, register)).setup().get()

    @Test
    fun walletRegisterLoginAndResetEachReachTheServer() {
        val register = wallet(true)
        register.findViewById<EditText>(R.id.etxt_email).setText("new@example.com")
        register.findViewById<EditText>(R.id.etxt_password).setText("pw-1")
        register.findViewById<View>(R.id.checkbox).performClick()
        register.findViewById<View>(R.id.btn_continue).performClick()
        // The screen finishes once registering completes. The wallet id it saved is then looked up
        // on the server.
        waitUntil { register.isFinishing }
        val walletId = CustomerLiveData(component.sharedPrefsProvider.get()).getWalletId()
        assertEquals("new@example.com", server.store().account.wallet(walletId).email())

        val login = wallet(false)
        login.findViewById<EditText>(R.id.etxt_email).setText("cu1@example.com")
        login.findViewById<EditText>(R.id.etxt_password).setText("wallet-pass")
        login.findViewById<View>(R.id.btn_continue).performClick()
        waitUntil { login.isFinishing }
        // The stored wallet token must authenticate on the server as the seeded wallet w1.
        assertEquals("w1", server.store().authenticate(component.walletTokenStoreProvider.get().getAccessToken()).customerId())

        // A new login screen is used for the reset, switched to the reset form by the
        // forgot-password link.
        val reset = wallet(false)
        reset.findViewById<View>(R.id.txt_forgot_password).performClick()
        waitUntil { reset.findViewById<View>(R.id.btn_reset) != null }
        reset.findViewById<EditText>(R.id.etxt_email).setText("cu1@example.com")
        reset.findViewById<View>(R.id.btn_reset).performClick()
        waitUntil { reset.isFinishing }
        assertNotNull(server.store().account.walletPasswordReset("cu1@example.com"))
    }

    @Test
    fun logoutClearsTheSessionAndTheStoredData() {
        // Signed in first, so logout has a wallet session and a wallet id to clear.
        walletSignedIn()
        val db = component.swarmDbProvider.get()
        // The seeded wallet's addresses are written to the local database on the IO dispatcher, so
        // logout's effect on the table can be seen.
        val addresses = component.walletDataSourceProvider.get().findWallet("w1").data!!.addresses.elements
        kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { db.addressDao().saveAll(addresses) }
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(app, HomeActivity::class.java).putExtra("extra_destination", R.id.my_profile)).setup().get()
        waitUntil { home.findViewById<View>(R.id.txt_log_out) != null }
        home.findViewById<View>(R.id.txt_log_out).performClick()
        // Logout starts HomeActivity again, and the poll pops intents until that one appears.
        waitUntil { shadowOf(app).nextStartedActivity?.component?.className == HomeActivity::class.java.name }
        assertNull(component.walletTokenStoreProvider.get().getAccessToken())
        // The wallet id is read from the same preferences walletSignedIn wrote it to.
        assertNull(CustomerLiveData(component.walletWsManagerProvider.get().preferences).getWalletId())
        // The address table must be empty after logout.
        assertEquals(0, kotlinx.coroutines.runBlocking { db.addressDao().loadAll().first() }.size)
    }

    /** Signs the seeded wallet w1 in, as the wallet login stores it. */
    private fun walletSignedIn() {
        // The same steps the wallet login takes to store a session: the tokens in the wallet
        // manager and the wallet id in its preferences.
        val session = server.store().issueSessionFor("w1")
        component.walletWsManagerProvider.get().saveCredentials(session.accessToken(), session.refreshToken())
        CustomerLiveData.saveWalletId(component.walletWsManagerProvider.get().preferences, "w1")
    }

    /** The list's rows as laid out: frames run as the clock moves on. */
    private fun rows(list: RecyclerView): List<View> {
        // Moving the main looper on by 20 ms lets pending frames and list updates run before the
        // children are read. Callers poll this until the rows settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun rowText(row: View) = row.findViewById<TextView>(R.id.txt_address).text.toString()

    /** Opens the popup of the list's row showing [text] and picks [item]. */
    private fun rowMenu(list: RecyclerView, text: String, item: Int) {
        // first throws when no row contains the text, so the test fails at this step.
        val row = rows(list).first { rowText(it).contains(text) }
        row.findViewById<View>(R.id.img_more).performClick()
        // The latest popup is taken from ShadowPopupMenu, and its click listener gets the chosen
        // item as a tap would deliver it.
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
    }

    @Test
    fun addressSavedFromTheMapIsListedEditedAndDeleted() {
        walletSignedIn()
        val select = Robolectric.buildActivity(SelectAddressActivity::class.java).setup().get()
        val list = select.findViewById<RecyclerView>(R.id.recycler)
        // The seeded wallet already has one address, which must be listed before another is added.
        waitUntil { rows(list).size == 1 }
        select.findViewById<View>(R.id.btn_add).performClick()
        val add = Robolectric.buildActivity(AddAddressMapActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The map screen starts a place picker for a result. The test answers it with a name and
        // coordinates the way the picker would.
        shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("place_name", "Florida 100").putExtra("place_lat", -34.6).putExtra("place_lng", -58.37))
        add.findViewById<EditText>(R.id.etxt_address_details).setText("3B")
        // The customer token must be loaded before the address can be saved.
        waitUntil { add.viewModel.customerToken.value != null }
        repeat(2) { add.findViewById<View>(R.id.btn_continue).performClick() } // confirms the place, then saves
        waitUntil { add.isFinishing && rows(list).size == 2 }
        // The saved address must hold the typed details as its second street line.
        val saved = server.store().account.wallet("w1").addresses().single { it.street1() == "Florida 100" }
        assertEquals("3B", saved.street2())

        rowMenu(list, "Florida 100", R.id.action_edit)
        // Intents are popped until the one opening the map screen, skipping any others queued
        // before it.
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == AddAddressMapActivity::class.java.name }
        val edit = Robolectric.buildActivity(AddAddressMapActivity::class.java, opened).setup().get()
        edit.findViewById<EditText>(R.id.etxt_address_details).setText("7C")
        waitUntil { edit.viewModel.customerToken.value != null }
        repeat(2) { edit.findViewById<View>(R.id.btn_continue).performClick() }
        waitUntil { edit.isFinishing }
        // Editing keeps the address's id and changes only its details.
        assertEquals("7C", server.store().account.wallet("w1").addresses().single { it.id() == saved.id() }.street2())
        waitUntil { rows(list).any { rowText(it).contains("7C") } }

        rowMenu(list, "Florida 100", R.id.action_remove)
        var dialog: DeleteAddressDialog? = null
        // The dialog is found by its class-name tag and taken only once its view exists, so
        // btn_accept can be clicked.
        waitUntil { (select.supportFragmentManager.findFragmentByTag(DeleteAddressDialog::class.java.name) as DeleteAddressDialog?)
            ?.takeIf { it.view != null }?.also { dialog = it } != null }
        dialog!!.requireView().findViewById<View>(R.id.btn_accept).performClick()
        waitUntil { rows(list).size == 1 && !dialog!!.isAdded } // the dialog closes once the address is gone
        // Only the seeded address is left on the server.
        assertEquals(listOf("Av. Corrientes 1234"), server.store().account.wallet("w1").addresses().map { it.street1() })

        // Tapping the remaining row picks it and closes the screen. The location repository must
        // then hold it as the current location.
        rows(list).single().performClick()
        waitUntil { select.isFinishing }
        val location = component.locationRepositoryProvider.get().getLocationFlow()
        assertEquals("Av. Corrientes 1234", kotlinx.coroutines.runBlocking { location.first() }?.street1)
    }

    /** Opens the add-card screen with the wallet signed in as cu1, types [number] and continues to the gateway's card form. */
    private fun cardForm(number: String): AddNewCardActivity {
        // Signs the wallet in as cu1: tokens in the restaurant repository and the user id in
        // shared preferences.
        val session = server.store().issueSession("cu1")
        component.restaurantRepositoryProvider.get().saveCredentials(session.accessToken(), session.refreshToken())
        app.getSharedPreferences("wabi_pay_t", 0).edit().putString("user_id", "cu1").commit()
        // USD and an amount of 0.0 are passed to the add-card screen.
        val activity = Robolectric.buildActivity(AddNewCardActivity::class.java, Intent(app, AddNewCardActivity::class.java)
            .putExtra("currency", "USD").putExtra("amount", 0.0)).setup().get()
        fillCardForm(activity, number)
        return activity
    }

    /**
     * Reduces cu1's cards to a set of suffixes. Before any test adds one, the only suffix is 4242,
     * as the assertions show.
     */
    private fun savedCards() = server.store().payments().cards("cu1").map { it.suffix() }.toSet()

    @Test
    fun cardTokenisedByTheGatewayIsSaved() {
        val gateway = MercadoPagoGateway.start()
        try {
            // Set before cardForm builds the screen, so tokenising goes to this gateway.
            System.setProperty(CardTokenClient.API_URL_PROPERTY, gateway.baseUrl())
            val form = cardForm("4509953566233704")
            form.findViewById<EditText>(R.id.input_expiration_date_month).setText("11")
            form.findViewById<EditText>(R.id.input_expiration_date_year).setText("31")
            form.findViewById<View>(R.id.btn_continue).performClick()
            waitUntil { form.isFinishing }
            // The new card's suffix joins the card already on file.
            assertEquals(setOf("4242", "3704"), savedCards())
        } finally {
            gateway.stop()
        }
    }

    @Test
    fun ingenicoCardFormChecksEachFieldOnItsOwnInput() {
        val gateway = IngenicoGateway.start()
        try {
            // This gateway's URL goes through its own property.
            System.setProperty(IngenicoGateway.URL_PROPERTY, gateway.baseUrl())
            val form = cardForm("5031755734530604")
            form.findViewById<EditText>(R.id.input_expiration_date_month).setText("11")
            form.findViewById<EditText>(R.id.input_expiration_date_year).setText("31")
            // Continue is awaited until enabled, since the fields are checked as they are typed.
            waitUntil { form.findViewById<View>(R.id.btn_continue).isEnabled }
            form.findViewById<View>(R.id.btn_continue).performClick()
            // After continuing, none of the five field layouts may carry an error.
            assertEquals(List(5) { null }, listOf(R.id.lyt_card_number, R.id.lyt_cvv, R.id.lyt_expiration_date_month,
                R.id.lyt_expiration_date_year, R.id.lyt_cardholder_name).map { form.findViewById<TextInputLayout>(it).error })
        } finally {
            gateway.stop()
        }
    }

    @Test
    fun expiredCardShowsItsErrorAndIsNotSaved() {
        // No gateway is started here. The past year must be flagged on the form, and the set of
        // saved cards must stay as seeded.
        val form = cardForm("4509953566233704")
        form.findViewById<EditText>(R.id.input_expiration_date_month).setText("11")
        form.findViewById<EditText>(R.id.input_expiration_date_year).setText("20")
        form.findViewById<View>(R.id.btn_continue).performClick()
        assertEquals(app.getString(R.string.invalid_format),
            form.findViewById<TextInputLayout>(R.id.lyt_expiration_date_year).error.toString())
        assertEquals(setOf("4242"), savedCards())
    }

    /** The wallet's sign-in, as a money request opens it when the wallet is signed out. */
    private fun walletSignIn() = Robolectric.buildActivity(SolteFenAuthActivity::class.java,
        Intent(app, SolteFenAuthActivity::class.java).putExtra("money_request_id", "mr-1")).setup().get()

    private fun nextStarted(): Intent {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so the value is kept from the same
        // call that tested it.
        waitUntil { next = shadowOf(app).nextStartedActivity; next != null }
        return next!!
    }

    @Test
    fun walletSignInSignsTheSeededUserInAndOpensTheMoneyRequest() {
        val screen = walletSignIn()
        screen.findViewById<EditText>(R.id.input_username).setText("ana")
        screen.findViewById<EditText>(R.id.input_password).setText("ana-pass")
        screen.findViewById<View>(R.id.btn_login).performClick()
        val next = nextStarted()
        assertEquals(ValidateMoneyRequestActivity::class.java.name, next.component!!.className)
        // The request id must be passed along under the extra "mr".
        assertEquals("mr-1", next.getStringExtra("mr"))
        assertNotNull(component.restaurantRepositoryProvider.get().getAccessToken())
    }

    @Test
    fun walletSignUpRegistersANewUser() {
        val screen = walletSignIn()
        screen.findViewById<View>(R.id.txt_register).performClick()
        // Both the register form and the view model's loaded data source are awaited before the
        // fields are filled.
        waitUntil { screen.findViewById<View>(R.id.btn_register) != null && screen.viewModel.dataSource.value is Result.Success }
        mapOf(R.id.input_username to "bruno", R.id.input_email to "bruno@example.com", R.id.input_fiscal_residence to "Argentina",
            R.id.input_password to "bruno-pass", R.id.input_password_confirmation to "bruno-pass")
            .forEach { (id, text) -> screen.findViewById<EditText>(id).setText(text) }
        screen.findViewById<View>(R.id.btn_register).performClick()
        val next = nextStarted()
        assertEquals(ValidateMoneyRequestActivity::class.java.name, next.component!!.className)
        // The typed country name must be stored as its code.
        assertEquals("AR", server.store().account.user("bruno").fiscalResidenceCode())
    }

    @Test
    fun phoneLoginShowsTheChosenCountrysPrefixAndSendsIt() {
        // Built without extras, unlike enterPhone's login.
        val activity = Robolectric.buildActivity(UserLoginActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.lyt_flag).performClick()
        val phone = activity.supportFragmentManager.fragments.filterIsInstance<EnterPhoneFragment>().single()
        var dialog: PrefixPhoneDialog? = null
        waitUntil { dialog = phone.childFragmentManager.fragments.filterIsInstance<PrefixPhoneDialog>().firstOrNull(); dialog?.binding != null }
        // The picker's row for Argentina, as its tap tells the dialog (the bottom sheet's list is not laid out here).
        dialog!!.onCountrySelected(dialog!!.viewModel.items.first { it.iso == "AR" })
        val prefix = activity.findViewById<TextView>(R.id.txt_country_prefix)
        waitUntil { prefix.text.toString() == "+54" }
        activity.findViewById<EditText>(R.id.txt_phone).setText("5550002")
        activity.findViewById<CheckBox>(R.id.checkbox_terms_and_conditions).isChecked = true
        activity.findViewById<View>(R.id.btn_continue).performClick()
        // The pending code is keyed by the chosen prefix plus the typed number.
        waitUntil { server.store().account.pendingCode("+545550002") != null }
    }

    @Test
    fun walletPasswordRecoveryMailsTheUserAndSaysWhere() {
        val screen = walletSignIn()
        screen.findViewById<View>(R.id.btn_recover_password).performClick()
        waitUntil { screen.findViewById<View>(R.id.btn_send) != null }
        screen.findViewById<EditText>(R.id.input_username).setText("ana")
        screen.findViewById<View>(R.id.btn_send).performClick()
        var sent: CheckEmailFragment? = null
        // The fragment is kept from the same poll that found its dialog showing, so the message is
        // read only once the dialog is up.
        waitUntil { sent = screen.supportFragmentManager.fragments.filterIsInstance<CheckEmailFragment>().firstOrNull(); sent?.dialog?.isShowing == true }
        assertNotNull(server.store().account.userPasswordReset("ana"))
        // Only the end of the message, the domain of the address the mail went to, is checked.
        assertTrue(sent!!.requireDialog().findViewById<TextView>(android.R.id.message).text.endsWith("@example.com"))
        (sent!!.requireDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The positive button dismisses the dialog.
        waitUntil { sent!!.dialog == null }
        // Back must return to the sign-in form, which has the login button.
        screen.findViewById<View>(R.id.img_back).performClick()
        waitUntil { screen.findViewById<View>(R.id.btn_login) != null }
    }
}
