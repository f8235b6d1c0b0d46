/*
 * Runs the restaurant checkout and order-tracking screens end to end under Robolectric, against a
 * local BackendServer whose URL reaches the app through a system property. The @Before step saves
 * a delivery location, a session and the customer id through the app's own DI component, so every
 * screen opened later acts as the signed-in customer cu1. A test either goes through the
 * confirmation screen with confirm, or seeds an order straight on the server with placed and opens
 * its tracking screen with track. Results are read back from the server's store, not only from
 * views. The helpers shown, rowWith and texts find fragments by a class-name tag and rows by text,
 * and polls cover the asynchronous work.
 */
package com.calsalia.cocacolaswarm.buy.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.browse.observers.CartController
import app.di.SwarmComponent
import app.requests.LanguageTag
import app.restriction.CustomerLiveData
import app.ui.NoRidersBottomSheet
import app.ui2.CancelDeliveryDialog
import app.ui2.CancelDeliveryDialogFragment
import app.ui2.ConfirmRestaurantOrderErrorDialog
import app.ui.HomeFragment
import app.ui2.MyDeliveriesFragment
import app.ui2.MyDeliveriesFragment2
import app.ui2.RatingDialogFragment
import app.ui2.RestaurantOrderProductAdapter
import app.ui2.RestaurantPaymentMethodFragment
import app.ui2.RestaurantSupportOptionsDialog
import app.mp.cardtoken.CardTokenClient
import android.widget.EditText
import backend.BackendServer
import gateways.MercadoPagoGateway
import backend.BackendStore
import backend.RestaurantsStore
import com.calsalia.cocacolaswarm.SwarmApp
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity
import com.google.android.material.tabs.TabLayout
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress
import com.calsalia.resto.vo.Caveat
import com.calsalia.resto.vo.ItemStatus
import com.calsalia.resto.vo.RestaurantShoppingCart
import com.calsalia.wabi.shareddb.Money
import com.calsalia.wabi.shareddb.Coordinates
import com.calsalia.wabi.shareddb.DeliveryPaymentMethod
import com.wabi.customer.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import results.unwrap
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import testing.RecordingTaskStackBuilder
import testing.fillCardForm
import testing.tap
import testing.waitDrawn
import testing.waitUntil

/** The restaurant order screens from the confirmation on, on the program's own application, DI and the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingTaskStackBuilder::class])
class RestaurantOrderScreensTest {
    /**
     * Started in start and stopped in stop, so each test gets a fresh store holding only its
     * seeded data. Setup and assertions both reach that store through store().
     */
    private lateinit var server: BackendServer
    /**
     * These are getters, not stored values, so each access reads the current test application and
     * its generated component.
     */
    private val app get() = ApplicationProvider.getApplicationContext<SwarmApp>()
    private val component get() = app.generatedComponent() as SwarmComponent

    @Before
    fun start() {
        server = BackendServer.start()
        // Set right after the server starts and before any activity is built, so clients the app
        // creates afterwards can read this URL.
        System.setProperty(LanguageTag.SERVER_URL_PROPERTY, server.baseUrl())
        // runBlocking waits for the suspend save to finish, so the location is stored before any
        // activity in the test is created.
        runBlocking {
            component.locationRepositoryProvider.get()
                .saveLocation(SelectedAddress("Av. Rivadavia 100", null, Coordinates(-34.6037, -58.3816), null, null))
        }
        // The session is issued for cu1, and the same id is saved as the customer id below, so the
        // stored token and the stored customer agree.
        val session = server.store().issueSession("cu1")
        component.userPrefsStorageProvider.get().saveCredentials(session.accessToken(), session.refreshToken())
        CustomerLiveData.saveCustomerId(component.sharedPrefsProvider.get(), "cu1")
    }

    @After
    fun stop() = server.stop()

    /** Two burgers with cheese and bacon and a large fries in the cart, as the product screen adds them, confirmed in cash. */
    private fun confirm(beforeConfirming: () -> Unit = {}): ConfirmRestaurantOrderActivity {
        CartController(component.restaurantCartHelperProvider.get()).run {
            // Two of product r1p1 with one each of two modifiers, then one r1p2 with one modifier.
            // These quantities, 2 and 1, are what the first test later reads in the preview slots.
            addToCart("r1", "r1p1", mapOf("r1m3" to 1, "r1m4" to 1), 2, 6.0, "ARS", true, null, null)
            addToCart("r1", "r1p2", mapOf("r1m6" to 1), 1, 2.5, "ARS", false, null, null)
        }
        val intent = Intent(app, ConfirmRestaurantOrderActivity::class.java)
            .putExtra("payment_method", DeliveryPaymentMethod("RestaurantPaymentMethod", "Cash", "CASH"))
        // setup() drives the activity through create, start and resume, so its view model begins
        // loading the checkout.
        val activity = Robolectric.buildActivity(ConfirmRestaurantOrderActivity::class.java, intent).setup().get()
        // The click waits until the checkout state holds both a cart with an order hash and the
        // restaurant. beforeConfirming runs only after this wait, so a change it makes on the
        // server lands between the loaded checkout and the confirmation.
        waitUntil { activity.viewModel.checkoutState.value?.let {
            (it.cartResultWithPM?.unwrap() as? RestaurantShoppingCart)?.orderHash != null && it.restaurant?.unwrap() != null } == true }
        beforeConfirming()
        activity.binding.confirmButton.performClick()
        return activity
    }

    @Test
    fun confirmingPlacesTheOrderAndOpensItsTrackingScreen() {
        val screen = confirm()
        // The cart's two items show their quantities in the first two preview slots.
        waitUntil { listOf(R.id.txt_pack_1, R.id.txt_pack_2).map { screen.findViewById<TextView>(it).text.toString() } == listOf("2", "1") }
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so the value is kept in next from the
        // same call that tested it.
        waitUntil { next = shadowOf(app).nextStartedActivity; next != null }
        assertEquals(RestaurantDeliveryDetailActivity::class.java.name, next!!.component!!.className)
        // The delivery id carried by the tracking intent is looked up on the server, which proves
        // the order was created there with the payment method passed in confirm's intent.
        val delivery = server.store().restaurants().delivery(next!!.getStringExtra("extra_delivery_id"))
        assertEquals(listOf("CREATED", "CASH"), listOf(delivery.status(), delivery.paymentMethod()))
    }

    @Test
    fun withoutRidersConfirmingShowsTheNoRidersSheet() {
        // With zero riders, the sheet is expected, and the assertion below checks that no delivery
        // was stored for cu1.
        server.store().restaurants().setRiders(0)
        val activity = confirm()
        val sheet = shown<NoRidersBottomSheet>(activity)
        assertEquals(emptyList<Any>(), server.store().restaurants().deliveriesOf("cu1", false))
        sheet.binding.btnGoToHome.performClick() // back home, behind the loading dialog
        // The sheet's button finishes the confirmation activity with RESULT_OK. That happens
        // asynchronously, so isFinishing is polled before the result code is read.
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun aStaleOrderShowsItsOutOfDateSheet() {
        // The administrative cost changes after the checkout has loaded but before the confirm
        // click, so the order being confirmed no longer matches the server's current figures.
        val activity = confirm { server.store().restaurants().setAdministrativeCost(0.75) } // priced differently now
        val sheet = shown<ConfirmRestaurantOrderErrorDialog>(activity)
        // The sheet can be on screen before its message is set, so the text is polled rather than
        // asserted once.
        waitUntil { sheet.errorText.text == app.getString(R.string.order_out_of_date_error) }
        assertEquals(emptyList<Any>(), server.store().restaurants().deliveriesOf("cu1", false))
    }

    @Test
    fun cancellingWithAReasonClosesTheFormAndTheServerHasItCancelled() {
        // The order is seeded directly on the server, skipping the confirmation screen, and track
        // opens its tracking screen by id.
        val id = placed("CASH")
        val screen = track(id)
        // The created-status text, formatted with the restaurant's name, appearing anywhere in the
        // list means the delivery has loaded before the help action is used.
        waitUntil { app.getString(R.string.restaurant_order_created_description, "Burger Barn") in texts(screen.binding.recycler) }
        screen.binding.txtHelp.performClick()
        val options = shown<RestaurantSupportOptionsDialog>(screen)
        // The cancel option turns visible asynchronously, so it is polled before the click.
        waitUntil { options.binding.txtCancelDelivery.visibility == View.VISIBLE }
        options.binding.txtCancelDelivery.performClick()
        // The confirmation dialog's btn_cancel is what opens the cancellation form.
        shown<CancelDeliveryDialog>(screen).requireView().findViewById<View>(R.id.btn_cancel).performClick()
        val form = shown<CancelDeliveryDialogFragment>(screen)
        // Reasons load asynchronously. The second one is picked below, and it matches the TOO_LONG
        // reason asserted at the end.
        waitUntil { form.viewModel.reasonState.value.orEmpty().isNotEmpty() }
        form.binding.inputName.setText("Ana Perez")
        form.binding.inputEmail.setText("ana@example.com")
        // onReasonSelected is called directly with the loaded reason, so no picker has to be laid
        // out.
        form.onReasonSelected(form.viewModel.reasonState.value!![1])
        form.binding.inputReason.setText("Too slow")
        // Validation runs after the text change. Waiting for a non-null result means the disabled
        // check below reads a settled state.
        waitUntil { form.viewModel.validationErrors.value != null }
        assertEquals(false, form.binding.btnCancel.isEnabled) // no reason of 30 characters: cancel stays disabled
        // This text is longer than 30 characters, so validation can enable the cancel button.
        form.binding.inputReason.setText("The order is taking far too long to arrive")
        waitUntil { form.binding.btnCancel.isEnabled }
        form.binding.btnCancel.performClick()

        // The form detaching is awaited before the server is read, so the cancellation has gone
        // through first.
        waitUntil { !form.isAdded }
        assertEquals(listOf("CANCELLED_CUSTOMER", "TOO_LONG"),
            server.store().restaurants().delivery(id).let { listOf(it.status(), it.cancellationReason()) })
    }

    @Test
    fun anOrdersRowReusedForAnItemWithCaveatsKeepsNoDiscountOrBadgeOfTheItemBefore() {
        // A customized item with a discount of 20 and two different prices, so the row has a
        // reason to show its discount, retail price and customized marker when bound to it.
        val discounted = ItemStatus.RestaurantOrderItem("i1", null, emptyList(), "Cheeseburger", 1, true,
            Money(800.0, "$800", "ARS"), Money(1000.0, "$1000", "ARS"), 20)
        val adapter = RestaurantOrderProductAdapter()
        // The second entry copies the first with customized false and discount 0 and wraps it with
        // one caveat. The third is a missing item carrying only an id.
        adapter.submitList(listOf(discounted, ItemStatus.ItemWithCaveats(discounted.copy(id = "i2", customized = false, discount = 0), listOf(Caveat("m1"))), ItemStatus.MissingItem("i3")))
        // A FrameLayout with the app theme is the parent so the row inflates with theme
        // attributes. View type 0 must give a ProductDetailViewHolder, or the cast fails.
        val row = adapter.onCreateViewHolder(FrameLayout(ContextThemeWrapper(app, R.style.AppTheme)), 0) as RestaurantOrderProductAdapter.ProductDetailViewHolder
        // Binding one holder first to the discounted item and then to the caveat item does what
        // RecyclerView does when it recycles a row. The assertion checks that nothing from the
        // first bind is left visible.
        adapter.onBindViewHolder(row, 0)
        adapter.onBindViewHolder(row, 1)
        assertEquals(listOf(false, false, false), row.binding.run { listOf(txtDiscountPercentage, txtRetailPrice, txtProductPersonalized).map { it.isVisible } })
        // A missing item leaves the reused row blank, and the next item shows again.
        adapter.onBindViewHolder(row, 2)
        assertFalse(row.itemView.isVisible)
        // Rebinding position 0 after the missing item must make the hidden row visible again.
        adapter.onBindViewHolder(row, 0)
        assertTrue(row.itemView.isVisible)
    }

    @Test
    fun aRestaurantCancelledOrderCanBeRated() {
        val id = placed("CASH")
        // The status is set before the tracking screen opens, so the screen loads the order
        // already cancelled by the restaurant.
        server.store().restaurants().setStatus(id, "CANCELLED_RESTAURANT")
        val rating = shown<RatingDialogFragment>(track(id))
        // The low rating is set first. The next poll then waits for problems to be offered before
        // one is picked.
        rating.binding.rating.rating = 1f
        waitUntil { rating.viewModel.selectableProblems.value.orEmpty().isNotEmpty() }
        // The problem key is passed directly, and the server must store exactly that key.
        rating.onProblemSelected("NEVER_ARRIVED")
        waitUntil { rating.binding.btnRating.isEnabled }
        rating.binding.btnRating.performClick()

        waitUntil { server.store().restaurants().delivery(id).rating() != null }
        assertEquals("NEVER_ARRIVED", server.store().restaurants().delivery(id).rating().problem())
    }

    @Test
    fun ratingADeliveredOrderWithAProblemStoresIt() {
        val id = placed("CASH")
        server.store().restaurants().setStatus(id, "DELIVERED")
        val screen = track(id)
        val rating = shown<RatingDialogFragment>(screen)
        rating.binding.rating.rating = 2f
        val chips = rating.binding.recycler
        // lateinit because chip is assigned inside the poll, from the first laid-out child whose
        // problem label matches. The click below then uses that same view.
        lateinit var chip: View
        waitUntil { (0 until chips.childCount).map { chips.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.txt_problem).text == "The food arrived cold" }?.also { chip = it } != null }
        chip.findViewById<View>(R.id.lyt_problem).performClick() // the chip hands on its problem's key
        waitUntil { rating.binding.btnRating.isEnabled }
        rating.binding.btnRating.performClick()

        waitUntil { server.store().restaurants().delivery(id).rating() != null }
        // The label matched in the chip must map to the COLD_FOOD key on the server.
        assertEquals("COLD_FOOD", server.store().restaurants().delivery(id).rating().problem())
    }

    @Test
    fun anUnpaidOrderIsRetriedInCash() {
        val id = placed("WABI_PAY") // the payment stand-in declines: the order waits for its payment
        val screen = track(id)
        // Both the retry button and the loaded delivery are awaited, so the click acts on an order
        // the screen already holds.
        waitUntil { screen.binding.btnRetryPayment.visibility == View.VISIBLE && screen.viewModel.delivery.value?.unwrap() != null }
        screen.binding.btnRetryPayment.performClick()
        // The retry click queues the payment-method screen. Its intent is popped here and built
        // into a real activity below.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(RestaurantPaymentMethodActivity::class.java.name, next.component!!.className)
        val methods = Robolectric.buildActivity(RestaurantPaymentMethodActivity::class.java, next).setup().get()
        // single() fails unless exactly one payment-method fragment is attached.
        val fragment = methods.supportFragmentManager.fragments.filterIsInstance<RestaurantPaymentMethodFragment>().single()
        val list = fragment.binding.recyclerPaymentMethods
        waitUntil { rowWith(list, "Cash") != null }
        // The Cash row is found by its text and clicked, then continue submits the method for the
        // existing order.
        rowWith(list, "Cash")!!.performClick()
        fragment.binding.btnContinue.performClick()

        // Polled because the change reaches the server asynchronously. The CREATED status then
        // shows the order went ahead instead of staying unpaid.
        waitUntil { server.store().restaurants().delivery(id).paymentMethod() == "CASH" }
        assertEquals("CREATED", server.store().restaurants().delivery(id).status())
    }

    @Test
    fun withTheWalletSignedInAnUnpaidOrderIsStillRetriedInCash() {
        // Signs the wallet in as well, through the restaurant repository's credentials and a user
        // id in shared preferences. Then it reruns the cash retry, which must still list and
        // accept Cash.
        val session = server.store().issueSession("cu1")
        component.restaurantRepositoryProvider.get().saveCredentials(session.accessToken(), session.refreshToken())
        app.getSharedPreferences("wabi_pay_t", 0).edit().putString("user_id", "cu1").commit()
        anUnpaidOrderIsRetriedInCash()
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // views of no size are neither drawn nor touched
    fun myOrdersRestaurantsTabShowsNoOrdersWithAWayToTheRestaurantsThenThePlacedOrderUnrated() {
        // Pausing the choreographer stops frame callbacks from running on their own. The waits
        // below go through waitDrawn until views are laid out.
        ShadowChoreographer.setPaused(true)
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(app, HomeActivity::class.java).putExtra("extra_destination", R.id.my_orders)).setup().get()
        val restaurants = restaurantOrders(home)
        // A width above zero is required as well as isShown, because tap needs a laid-out view to
        // touch.
        waitDrawn(home) { restaurants.binding.button.isShown && restaurants.binding.button.width > 0 }
        assertEquals(app.getString(R.string.no_deliveries_title), restaurants.requireView().findViewById<TextView>(R.id.txt_title).text.toString())
        tap(restaurants.binding.button)
        // The empty state's button is expected to move the home pager to its page at index 1.
        waitDrawn(home) { home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.wrapper?.pager?.currentItem == 1 }

        // The order is placed only after the empty state has been checked. Going back to my orders
        // through the bottom navigation makes the tab load it.
        placed("CASH")
        tap(home.findViewById<View>(R.id.bottom_navigation).findViewById(R.id.my_orders))
        val placed = restaurantOrders(home)
        waitDrawn(home) { rowWith(placed.binding.recycler, "Burger Barn")?.isShown == true }
        assertEquals(false, placed.binding.button.isShown) // nor the rest of the no-orders block
        // The newly placed order must not show a rating view in its row.
        assertEquals(false, rowWith(placed.binding.recycler, "Burger Barn")!!.findViewById<View>(R.id.rating).isShown)
    }

    /** My orders' Restaurants tab, opened by a finger on it. */
    private fun restaurantOrders(home: HomeActivity): MyDeliveriesFragment {
        // Lambdas rather than values, so every poll looks the fragments and tabs up again instead
        // of holding ones captured before they existed.
        val orders = { home.supportFragmentManager.fragments.filterIsInstance<MyDeliveriesFragment2>().firstOrNull() }
        val tabs = { orders()?.view?.findViewById<TabLayout>(R.id.tab_layout) }
        // The second tab must have a width before tap can touch it.
        waitDrawn(home) { (tabs()?.getTabAt(1)?.view?.width ?: 0) > 0 }
        assertEquals(listOf("Groceries", "Restaurants"), (0 until tabs()!!.tabCount).map { tabs()!!.getTabAt(it)!!.text.toString() })
        tap(tabs()!!.getTabAt(1)!!.view)
        // The restaurants list lives in the outer fragment's child fragment manager, not in the
        // activity's.
        val restaurants = { orders()!!.childFragmentManager.fragments.filterIsInstance<MyDeliveriesFragment>().firstOrNull() }
        waitDrawn(home) { restaurants()?.view?.isShown == true }
        return restaurants()!!
    }

    /** Two burgers with cheese and bacon and a large fries, placed on the server as the app would place them. */
    private fun placed(payment: String): String {
        val restaurants = server.store().restaurants()
        // The same products, quantities and modifiers that confirm adds to the cart.
        val items = listOf(RestaurantsStore.Item("r1p1", 2, mapOf("r1m3" to 1, "r1m4" to 1)),
            RestaurantsStore.Item("r1p2", 1, mapOf("r1m6" to 1)))
        val at = BackendStore.Location(-34.6037, -58.3816)
        // place takes the hash returned by simulate for the same items, location and payment, so
        // simulate must run first with matching arguments.
        val hash = restaurants.simulate("r1", items, at, payment).orderHash()
        // Returns the new delivery's id, which track and the server lookups use.
        return restaurants.place("cu1", "r1", items, at, "Av. Rivadavia 100", null, null, hash, payment, null).id()
    }

    private fun track(id: String): RestaurantDeliveryDetailActivity = Robolectric.buildActivity(
        RestaurantDeliveryDetailActivity::class.java,
        Intent(app, RestaurantDeliveryDetailActivity::class.java).putExtra("extra_delivery_id", id)).setup().get()

    /**
     * Fragments are looked up by a tag equal to their class name. The wait also requires the view,
     * so callers can use its binding right away.
     */
    private inline fun <reified T : Fragment> shown(activity: FragmentActivity): T {
        waitUntil { activity.supportFragmentManager.findFragmentByTag(T::class.java.name)?.view != null }
        return activity.supportFragmentManager.findFragmentByTag(T::class.java.name) as T
    }

    /**
     * Only the currently attached children are searched, so a row not yet laid out is not found.
     * Callers poll until it appears.
     */
    private fun rowWith(list: RecyclerView, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }

    /**
     * Walks the view tree depth first and collects the text of every TextView. Views that are
     * neither a TextView nor a group add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Signs the wallet in, retries the payment of an order waiting for it with a new card that the card gateway
     * tokenises and [approves] or not; answers the order's id and the screen the payment opens then.
     */
    private fun paidWithANewCard(approves: Boolean): Pair<String, Intent> {
        val gateway = MercadoPagoGateway.start()
        // The gateway is stopped in finally, even when an assertion inside fails.
        try {
            // Set before the payment screens are built, so card tokenising goes to this gateway.
            System.setProperty(CardTokenClient.API_URL_PROPERTY, gateway.baseUrl())
            // Decides whether this gateway approves the payment that follows.
            MercadoPagoGateway.approvePayments(approves)
            val session = server.store().issueSession("cu1")
            // The wallet sign-in the cash retry test also uses: credentials in the restaurant
            // repository plus the user id in shared preferences.
            component.restaurantRepositoryProvider.get().saveCredentials(session.accessToken(), session.refreshToken())
            app.getSharedPreferences("wabi_pay_t", 0).edit().putString("user_id", "cu1").commit()
            // A WABI_PAY order waits for its payment, which gives the tracking screen its retry
            // button.
            val id = placed("WABI_PAY")
            val tracking = track(id)
            waitUntil { tracking.binding.btnRetryPayment.visibility == View.VISIBLE && tracking.viewModel.delivery.value?.unwrap() != null }
            tracking.binding.btnRetryPayment.performClick()
            // The retry's started intent is built straight into the payment-method screen.
            val methods = Robolectric.buildActivity(RestaurantPaymentMethodActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            val cards = methods.supportFragmentManager.fragments.filterIsInstance<RestaurantPaymentMethodFragment>().single().binding.recycler
            // The add-new-card row is matched by its string resource, so the match holds whatever
            // the locale.
            waitUntil { rowWith(cards, app.getString(R.string.add_new_card)) != null }
            rowWith(cards, app.getString(R.string.add_new_card))!!.performClick()
            waitUntil { methods.findViewById<View>(R.id.input_credit_card) != null }
            fillCardForm(methods, "4509953566233704")
            methods.findViewById<EditText>(R.id.input_expiration_date_month).setText("11")
            methods.findViewById<EditText>(R.id.input_expiration_date_year).setText("31")
            methods.findViewById<View>(R.id.btn_continue).performClick()
            var next: Intent? = null
            // Submitting the card must lead back to a tracking screen. Its intent is returned so
            // the caller can open it.
            waitUntil { next = shadowOf(app).nextStartedActivity; next != null }
            assertEquals(RestaurantDeliveryDetailActivity::class.java.name, next!!.component!!.className)
            // The return happens inside try, so finally stops the gateway before the caller checks
            // the result.
            return id to next!!
        } finally {
            gateway.stop()
        }
    }

    @Test
    fun anOrderPaidWithANewCardTheGatewayApprovesGoesToTheRestaurant() {
        val (id, _) = paidWithANewCard(approves = true)
        // An approved card moves the waiting order to CREATED on the server.
        assertEquals("CREATED", server.store().restaurants().delivery(id).status())
    }

    @Test
    fun aNewCardTheGatewayDeclinesShowsThePaymentError() {
        val (id, next) = paidWithANewCard(approves = false)
        // The intent returned from the card flow is built into the tracking screen to read the
        // payment error.
        val screen = Robolectric.buildActivity(RestaurantDeliveryDetailActivity::class.java, next).setup().get()
        waitUntil { "The card payment was declined" in texts(screen.binding.recycler) }
        assertEquals(View.VISIBLE, screen.binding.btnRetryPayment.visibility)
        // The declined order stays waiting for payment, which is why the retry button is still
        // visible.
        assertEquals("WAITING_FOR_PAYMENT", server.store().restaurants().delivery(id).status())
    }
}
