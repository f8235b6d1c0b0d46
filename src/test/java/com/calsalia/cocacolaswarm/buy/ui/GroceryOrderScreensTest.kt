/*
 * Runs the grocery order flows on the real screens under Robolectric against a backend started
 * fresh for each test. start saves a location, has the backend issue a session for customer cu1
 * and stores its tokens and customer id, so every screen loads as that customer. Most tests create
 * an order straight through the program's repositories with placeOrder, set its status on the
 * server, and then open the screen under test and poll with waitUntil or waitFrames until it shows
 * the expected state. Detail screens and homes are kept in lists so that stop can pause or destroy
 * them before the server goes. Two tests pause the choreographer, fix the screen size and use
 * native graphics, advancing frames through waitDrawn and sending touches with tap and tapAt.
 */
package com.calsalia.cocacolaswarm.buy.ui

import android.app.Activity
import android.app.Instrumentation
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import app.dialogs.CancelDeliveryDialog
import app.dialogs.ConfirmCancelDeliveryDialog
import app.restriction.GroceriesCart
import app.ui.HomeGroceriesFragment
import app.ui2.CartAdapter
import app.ui2.DeliveriesFragment
import app.ui2.GroceriesCartFragment
import app.ui2.DeliveryHighRatingDialog
import app.ui2.MyDeliveriesFragment2
import app.ui2.RatingBottomSheetDialog
import app.ui2.SupportOptionsDialog
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity
import app.di.SwarmComponent
import app.net.Result
import app.requests.LanguageTag
import app.restriction.CustomerLiveData
import backend.BackendServer
import com.calsalia.cocacolaswarm.SwarmApp
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import testing.tap
import testing.tapAt
import testing.waitDrawn
import testing.waitFrames
import testing.waitUntil
import android.app.NotificationManager
import android.net.ConnectivityManager
import org.robolectric.shadows.ShadowNetwork
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.ui2.DeliveryStatusAdapter
import app.ui2.MyDeliveriesAdapter
import com.calsalia.cocacolaswarm.browse.ui.FAQSActivity
import com.calsalia.cocacolaswarm.push.SwarmMessagingService
import com.calsalia.cocacolaswarm.soltefen.pay.ui.PayMoneyRequestActivity
import com.calsalia.cocacolaswarm.soltefen.wabi.ui.ValidateMoneyRequestActivity
import com.calsalia.cocacolaswarm.worker.WalletUpdaterWorker
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.Executor

/**
 * Jobs 11, 14, 16, 17: confirming a grocery order (its payment method, the wallet's address after it), the orders tab,
 * repeating, the items, support, cancelling, rating and paying it with the wallet, a push while open, on the real screens.
 */
@RunWith(RobolectricTestRunner::class)
class GroceryOrderScreensTest {
    /**
     * Set in start and stopped last in stop; reading it before start throws because it is
     * lateinit.
     */
    private lateinit var server: BackendServer
    private val app get() = ApplicationProvider.getApplicationContext<SwarmApp>()
    private val component get() = app.generatedComponent() as SwarmComponent
    /**
     * Includes a note and the type "HOUSE"; the wallet worker test checks that this type reaches
     * the saved wallet address.
     */
    private val address = SelectedAddress("Main St 100", null, Coordinates(-34.6037, -58.3816), "Door B", "HOUSE")

    @Before
    fun start() {
        // The URL property is set before anything reads it, and the session is stored before any
        // screen is built, so every request goes to this server as cu1.
        server = BackendServer.start()
        System.setProperty(LanguageTag.SERVER_URL_PROPERTY, server.baseUrl())
        runBlocking { component.locationRepositoryProvider.get().saveLocation(address) }
        // The backend store issues the tokens for cu1, so server lookups such as delivery("cu1",
        // id) find the orders these screens create.
        val session = server.store().issueSession("cu1")
        component.userPrefsStorageProvider.get().saveCredentials(session.accessToken(), session.refreshToken())
        // The customer id goes into the same shared preferences that the program's customer data
        // reads.
        CustomerLiveData.saveCustomerId(component.sharedPrefsProvider.get(), "cu1")
    }

    /** Detail screens opened; paused after the test, so their push receiver (in the process-wide broadcast manager) goes. */
    private val details = mutableListOf<ActivityController<DeliveryDetailActivity>>()

    /** Homes that follow an order; closed after the test, so no late answer reopens a sheet while the next test sets up. */
    private val homes = mutableListOf<ActivityController<HomeActivity>>()

    @After
    fun stop() {
        // Undoes the pause that the touch tests set, before the activities are torn down.
        ShadowChoreographer.setPaused(false)
        // Detail screens are only paused, while homes go through the whole teardown to destroy.
        details.forEach { it.pause() }
        homes.forEach { it.pause().stop().destroy() }
        // The server is stopped last, after every screen that could still call it has been paused
        // or destroyed.
        server.stop()
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // views of no size are neither drawn nor touched
    fun aFingerRaisesACartLineAndConfirmsTheOrderWhichOpensItsDetail() {
        // The cart is filled directly through the program's cart helper (p1 ×2, p2 ×1) before the
        // home is built.
        val cart = component.groceriesCartHelperProvider.get()
        cart.itemCounts.value = mapOf("p1" to 2, "p2" to 1)
        // Paused, so frames only advance when waitDrawn drives them.
        ShadowChoreographer.setPaused(true)
        // The destination extra opens the home on the cart tab.
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(app, HomeActivity::class.java).putExtra("extra_destination", R.id.my_cart)).setup().get()
        // The cart fragment sits one level down, in a child manager of the home's top-level
        // fragments, and must have a view.
        val groceries = { home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<GroceriesCartFragment>().firstOrNull { it.view != null } }
        // Finds p1's holder among the laid-out children; it stays null until that row is bound.
        val line = { groceries()?.binding?.itemsRecycler?.let { list -> (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) } }
            ?.filterIsInstance<CartAdapter.CartItemViewHolder>()?.firstOrNull { it.cartItem?.pack?.id == "p1" } }
        var lastTop: Int? = null // priced and settled, as a finger finds it
        // Stops when two polls in a row give the same window top and the cart is priced. For
        // example, tops of 820, 612 and 612 stop it on the third poll.
        waitDrawn(home) {
            val top = line()?.itemView?.let { IntArray(2).also(it::getLocationInWindow)[1] }
            (top != null && top == lastTop && groceries()!!.viewModel.cart.data.value is Result.Success).also { lastTop = top }
        }
        // The more button raises p1 from 2 to 3.
        tap(line()!!.itemView.findViewById(R.id.img_more))
        waitDrawn(home) { // priced again with three, or the confirm acts on no priced cart
            (groceries()!!.viewModel.cart.data.value as? Result.Success)?.data?.delivery?.packs?.any { it.pack.id == "p1" && it.quantity == 3 } == true
        }
        // The confirm tap records a start rather than launching one; it is polled because it may
        // be recorded only after a frame.
        tap(groceries()!!.binding.confirmButton)
        var started: Intent? = null
        waitDrawn(home) { started = shadowOf(app).nextStartedActivity; started != null }
        assertEquals(ConfirmOrderActivity::class.java.name, started!!.component!!.className)

        // Launches the confirm screen with the recorded intent, and it waits for the amount before
        // acting.
        val screen = Robolectric.buildActivity(ConfirmOrderActivity::class.java, started).setup().get()
        waitDrawn(screen) { screen.binding.txtBtnAmount.text.isNotEmpty() }
        screen.binding.lytPayment.performClick()
        // The chooser is started for a result, so it is read from the for-result record and
        // answered with a cash method, as if the user had picked it.
        val chooser = shadowOf(screen).nextStartedActivityForResult
        assertEquals(PaymentMethodActivity::class.java.name, chooser.intent.component!!.className)
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK,
            Intent().putExtra("extra_payment", DeliveryPaymentMethod("DeliveryPaymentMethod", "Cash", "CASH")))

        // The screen opens the detail through the framework's TaskStackBuilder, which Robolectric does not record.
        val opened = mutableListOf<Intent>()
        // A monitor whose onStartActivity returns null records the intent without blocking the
        // start; it is registered before the confirm tap so it catches the detail.
        InstrumentationRegistry.getInstrumentation().addMonitor(object : Instrumentation.ActivityMonitor() {
            override fun onStartActivity(intent: Intent): Instrumentation.ActivityResult? = null.also { opened += intent }
        })
        // Waits for the button to have height, so the tap lands on it.
        waitDrawn(screen) { screen.binding.btnConfirm.height > 0 }
        tap(screen.binding.btnConfirm)

        waitDrawn(screen) { screen.isFinishing }
        // The last intent the monitor saw is taken as the detail screen.
        val detail = opened.last()
        assertEquals(DeliveryDetailActivity::class.java.name, detail.component!!.className)
        val id = detail.getStringExtra("delivery_id")!!
        // The server must have the order looking for a carrier, with p1's quantity raised to 3 by
        // the earlier tap.
        assertEquals("FINDING_CARRIER", server.store().delivery("cu1", id).status)
        assertEquals(3, server.store().delivery("cu1", id).bill.lines().single { it.pack().id() == "p1" }.quantity())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun afterMyOrdersIsTappedAFingerOnItOpensNothingOfTheHomeBeneath() {
        // Paused so waitDrawn alone advances frames, as in the cart test.
        ShadowChoreographer.setPaused(true)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        var drinks: View? = null
        // Captures the Drinks tile while the groceries tab is still on top, so its position can be
        // tapped later.
        waitDrawn(home) { drinks = groceriesTab(home)?.view?.let { shown(it, "Drinks") }; drinks != null }
        tap(home.findViewById<View>(R.id.bottom_navigation).findViewById(R.id.my_orders))
        // The orders tab counts as shown once its view has height.
        waitDrawn(home) { (home.supportFragmentManager.fragments.filterIsInstance<MyDeliveriesFragment2>().firstOrNull()?.view?.height ?: 0) > 0 }

        val at = IntArray(2).also { drinks!!.getLocationInWindow(it) } // the home's Drinks tile, beneath
        // Taps the centre of the former tile in window coordinates; the orders tab now covers that
        // point.
        tapAt(home.window.decorView, at[0] + drinks!!.width / 2f, at[1] + drinks!!.height / 2f)
        shadowOf(Looper.getMainLooper()).idle() // a click runs posted
        // Nothing may have been started by the tap.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun theOrdersTabListsThePlacedOrderAndOpensItsDetail() {
        // The order is placed before the home is built, so the orders tab loads it on first fetch.
        val id = placeOrder()
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(app, HomeActivity::class.java).putExtra("extra_destination", R.id.my_orders)).setup().get()
        lateinit var list: RecyclerView
        // The orders list lives in a DeliveriesFragment nested in the orders tab; list is set
        // inside the poll once that fragment's view exists.
        waitUntil {
            val tab = home.supportFragmentManager.fragments.filterIsInstance<MyDeliveriesFragment2>().firstOrNull()
            val groceries = tab?.childFragmentManager?.fragments?.filterIsInstance<DeliveriesFragment>()?.firstOrNull()
            groceries?.view?.let { list = groceries.binding.recycler; texts(list).contains(app.getString(R.string.finding_seller_title)) } == true
        }
        // Taps the last row and expects it to be the placed order.
        list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView.performClick()
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(DeliveryDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(id, detail.getStringExtra("delivery_id"))
    }

    @Test
    fun cancellingWithAReasonShowsTheOrderCancelled() {
        // A fresh order, still looking for a store, can be cancelled.
        val id = placeOrder()
        val detail = openDetail(id)
        waitUntil { texts(detail.binding.recycler).contains(app.getString(R.string.finding_store)) && detail.binding.txtHelp.isVisible }
        detail.binding.txtHelp.performClick()
        // dialog waits until the support options dialog is attached and showing.
        val options = dialog<SupportOptionsDialog>(detail)
        waitUntil { options.binding.txtCancelDelivery.isVisible } // shown once the delivery is loaded; its listener is set while it is still hidden
        options.binding.txtCancelDelivery.performClick()
        val confirm = dialog<ConfirmCancelDeliveryDialog>(detail)
        // Confirming leads to the reason form.
        confirm.requireView().findViewById<View>(R.id.btn_cancel).performClick()
        val form = dialog<CancelDeliveryDialog>(detail)
        // Reasons load asynchronously; the first one is picked once any exist.
        waitUntil { (form.binding.recycler.adapter?.itemCount ?: 0) > 0 }
        form.binding.recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        form.binding.inputName.setText("Ana")
        form.binding.inputEmail.setText("ana@mail.example")
        form.binding.inputReason.setText("I ordered the wrong packs by mistake")
        form.binding.btnCancel.performClick()

        // The detail must show the customer-cancelled state and offer a repeat, and the server
        // must record the cancellation.
        waitUntil { texts(detail.binding.recycler).contains(app.getString(R.string.user_canceled_delivery)) }
        assertTrue(detail.binding.btnRepeat.isVisible)
        assertEquals("CUSTOMER_CANCELLED", server.store().delivery("cu1", id).status)
    }

    @Test
    fun ratingADeliveredOrderThanksAndIsNotAskedAgain() {
        val id = placeOrder()
        // Delivered before the detail opens, so the detail offers the rating sheet by itself.
        server.store().setDeliveryStatus(id, "DELIVERED")
        val detail = openDetail(id)
        val sheet = dialog<RatingBottomSheetDialog>(detail)
        sheet.binding.rating.rating = 5f
        sheet.binding.btnRating.performClick()

        // Five stars must lead to the high-rating thanks dialog.
        dialog<DeliveryHighRatingDialog>(detail)
        assertEquals("FIVE", server.store().delivery("cu1", id).score)
        // The rating sheet must be gone after sending.
        assertFalse(detail.supportFragmentManager.fragments.any { it is RatingBottomSheetDialog })
    }

    @Test
    fun aHandOverFromWiFiToCellularLeavesTheRatingSendable() {
        val id = placeOrder()
        server.store().setDeliveryStatus(id, "DELIVERED")
        val sheet = dialog<RatingBottomSheetDialog>(openDetail(id))
        sheet.binding.rating.rating = 5f
        // The connectivity callbacks that the program registered with the shadow
        // ConnectivityManager.
        val callbacks = shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks
        // Two shadow networks with distinct ids stand for Wi-Fi and cellular.
        val (wifi, cellular) = ShadowNetwork.newInstance(1) to ShadowNetwork.newInstance(2)
        // Both networks become available on every callback, and the button must then enable.
        callbacks.forEach { it.onAvailable(wifi); it.onAvailable(cellular) }
        waitUntil { sheet.binding.btnRating.isEnabled }
        // Losing Wi-Fi while cellular is still up must leave the button enabled.
        callbacks.forEach { it.onLost(wifi) }
        // Idles the main looper so that any posted reaction to the loss runs before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet.binding.btnRating.isEnabled)
    }

    @Test
    fun theGroceriesHomeShowsTheOrderOnItsWayAndOpensItsDetail() {
        // Frame callbacks are delayed as in the browsing tests, so waitFrames drives layout.
        ShadowChoreographer.setPostFrameCallbackDelay(16)
        val id = placeOrder()
        server.store().setDeliveryStatus(id, "PREPARING_DELIVERY")
        // Recorded in homes, so teardown destroys it before the next test.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().also { homes += it }.get()
        // Waits until the status card adapter holds the order.
        waitFrames { (groceriesTab(home)?.adapterStatusCard?.itemCount ?: 0) > 0 }
        // A card that comes after the list's first layout goes in above its top; scroll up to it, as a finger would.
        val list = groceriesTab(home)!!.binding.recyclerView
        lateinit var card: View
        waitFrames {
            // Scrolls on every poll, because the card can arrive after a scroll and land above the
            // top.
            list.scrollToPosition(0)
            list.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { app.getString(R.string.groceries_preparing_card) in texts(it) }?.also { card = it } != null
        }
        card.performClick()
        // The card's click must start the detail of this order.
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(DeliveryDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(id, detail.getStringExtra("delivery_id"))
    }

    @Test
    fun theGroceriesHomeAsksToRateADeliveredOrder() {
        ShadowChoreographer.setPostFrameCallbackDelay(16)
        // A delivered order makes the groceries tab ask for a rating on its own.
        val id = placeOrder()
        server.store().setDeliveryStatus(id, "DELIVERED")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().also { homes += it }.get()
        var sheet: RatingBottomSheetDialog? = null
        waitFrames {
            // The sheet lives in the tab's child manager and only counts once its dialog is
            // showing.
            sheet = groceriesTab(home)?.childFragmentManager?.fragments?.filterIsInstance<RatingBottomSheetDialog>()?.firstOrNull { it.dialog?.isShowing == true }
            sheet != null
        }
        assertEquals(id, sheet!!.requireArguments().getString("delivery_id"))
    }

    /** The home's groceries tab, once its view is up. */
    private fun groceriesTab(home: HomeActivity): HomeGroceriesFragment? = home.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<HomeGroceriesFragment>().firstOrNull { it.view != null }

    /** Prices the cart ({p1: 2, p2: 1} unless given) through the program's cart source, then places it paid in cash unless told. */
    private fun placeOrder(items: Map<String, Int> = mapOf("p1" to 2, "p2" to 1), method: String = "CASH"): String {
        // Prices through the program's cart fetcher at the test address as cu1; the priced
        // delivery's order hash is what placeOrderWithPayment needs.
        val priced = component.cartInfoFetcherProvider.get().loadCartInfo(GroceriesCart(items, address.location, "cu1", null, null))
        val placed = component.deliveryRepositoryProvider.get().api.placeOrderWithPayment(
            "cu1", address, method, items, priced.data!!.delivery!!.orderHash, null, null, null)
        // Both calls are asserted with !!, so a failed price or place fails the test with a
        // NullPointerException; the return value is the new order's id.
        return placed.data!!.id!!
    }

    /** Opens the method chooser that [screen] started, taps the row at [position] and hands its result back; answers the row's label. */
    private fun chooseMethod(screen: ConfirmOrderActivity, position: Int): String {
        // The row tap records a for-result start, which is read back to build the chooser with its
        // real intent.
        screen.binding.lytPayment.performClick()
        val chooser = shadowOf(screen).nextStartedActivityForResult
        val methods = Robolectric.buildActivity(PaymentMethodActivity::class.java, chooser.intent).setup().get()
        lateinit var row: View
        // Polls until the row at position is bound, then keeps it.
        waitUntil { methods.binding.recycler.findViewHolderForAdapterPosition(position)?.itemView?.also { row = it } != null }
        row.performClick()
        // The chooser must finish on the tap; its result code and intent are then handed to screen
        // as if it had returned.
        assertTrue(methods.isFinishing)
        shadowOf(screen).receiveResult(chooser.intent, shadowOf(methods).resultCode, shadowOf(methods).resultIntent)
        return row.findViewById<TextView>(R.id.txt_title).text.toString()
    }

    @Test
    fun tappingAPaymentMethodRowReturnsItToTheConfirmScreen() {
        // The cart is filled so the confirm screen has something to price.
        component.groceriesCartHelperProvider.get().itemCounts.value = mapOf("p1" to 2, "p2" to 1)
        val screen = Robolectric.buildActivity(ConfirmOrderActivity::class.java).setup().get()
        waitUntil { screen.binding.txtBtnAmount.text.isNotEmpty() }
        val label = chooseMethod(screen, 1)
        assertEquals(label, screen.binding.txtPaymentMethod.text.toString())
        // Row 1 must be the wallet, and the confirm screen shows the row's label.
        assertEquals("Wallet", label)
    }

    @Test
    fun repeatingADeliveredOrderFillsTheCartWithItsLines() {
        val id = placeOrder()
        // Only a delivered order offers repeating here.
        server.store().setDeliveryStatus(id, "DELIVERED")
        val orders = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(app, HomeActivity::class.java).putExtra("extra_destination", R.id.my_orders)).setup().get()
        var row: MyDeliveriesAdapter.DeliveryViewHolder? = null
        waitUntil {
            val tab = orders.supportFragmentManager.fragments.filterIsInstance<MyDeliveriesFragment2>().firstOrNull()
            val list = tab?.childFragmentManager?.fragments?.filterIsInstance<DeliveriesFragment>()?.firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recycler)
            // Takes the first bound DeliveryViewHolder across the adapter's positions.
            row = list?.let { (0 until (it.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { p -> it.findViewHolderForAdapterPosition(p) as? MyDeliveriesAdapter.DeliveryViewHolder } }
            row != null
        }
        row!!.repeatView.performClick()
        val repeat = shadowOf(app).nextStartedActivity
        // The repeat intent names the order to repeat.
        assertEquals(id, repeat.getStringExtra("extra_delivery_id"))

        // Launching the home with that intent must refill the cart with the order's lines (p1 ×2,
        // p2 ×1).
        Robolectric.buildActivity(HomeActivity::class.java, repeat).setup()
        val cart = component.groceriesCartHelperProvider.get().itemCounts
        waitUntil { cart.value == mapOf("p1" to 2, "p2" to 1) }
    }

    @Test
    fun theItemsScreenListsTheOrdersLines() {
        val detail = openDetail(placeOrder())
        var buy: DeliveryStatusAdapter.DeliveryViewHolder.BuyHolder? = null
        waitUntil {
            val list = detail.binding.recycler
            // Polls for the first bound purchase row of the detail's status list.
            buy = (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { list.findViewHolderForAdapterPosition(it) as? DeliveryStatusAdapter.DeliveryViewHolder.BuyHolder }
            buy != null
        }
        buy!!.itemView.performClick()
        // Opens the items screen from the intent that the row recorded.
        val items = Robolectric.buildActivity(DeliveryItemsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = items.findViewById<RecyclerView>(R.id.recycler_items)
        // Two lines, p1 and p2, so it waits for two laid-out rows.
        waitUntil { list.childCount == 2 }
        assertTrue(texts(list).containsAll(listOf("Fizz Cola 2.25 L", "Fizz Cola can 354 ml x6")))
    }

    @Test
    fun supportOffersTheStorePhoneAndFaqAndNoCancelOnceDelivered() {
        val id = placeOrder()
        // Delivered, so the support options must hide cancelling.
        server.store().setDeliveryStatus(id, "DELIVERED")
        val detail = openDetail(id)
        waitUntil { detail.binding.txtHelp.isVisible }
        detail.binding.txtHelp.performClick()
        val options = dialog<SupportOptionsDialog>(detail)
        waitUntil { options.binding.txtCallStore.isVisible && !options.binding.txtCancelDelivery.isVisible }
        assertEquals(app.getString(R.string.support_options_call_store), options.binding.txtCallStore.text.toString())

        options.binding.txtFaq.performClick()
        // The FAQ option starts the FAQ screen.
        assertEquals(FAQSActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        options.binding.txtCallStore.performClick()
        val dial = shadowOf(app).nextStartedActivity
        // Calling the store opens the dialer with the seeded store's number rather than placing a
        // call.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+10000000201", dial.data.toString())
    }

    @Test
    fun aWalletPaidOrdersPayButtonLeadsToPayingItsRequestWithTheBalance() {
        // A second session for cu1 is saved in the restaurant repository and the wallet
        // preferences hold the user id, so the wallet payment screens are signed in as cu1.
        val session = server.store().issueSession("cu1")
        component.restaurantRepositoryProvider.get().saveCredentials(session.accessToken(), session.refreshToken())
        app.getSharedPreferences("wabi_pay_t", 0).edit().putString("user_id", "cu1").commit()
        // A wallet-paid order with one pack, moved to preparing, shows the pay button on the
        // detail.
        val id = placeOrder(mapOf("p4" to 1), "WABI_PAY")
        server.store().setDeliveryStatus(id, "PREPARING_DELIVERY")
        val detail = openDetail(id)
        waitUntil { detail.binding.btnPayWithSolteFen.isVisible }
        detail.binding.btnPayWithSolteFen.performClick()
        var validate: Intent? = null
        waitUntil { validate = shadowOf(app).nextStartedActivity; validate != null }
        assertEquals(ValidateMoneyRequestActivity::class.java.name, validate!!.component!!.className)
        // The validation screen gets the money request id, and the server's request must refer
        // back to this order.
        val request = validate!!.getStringExtra("mr")!!
        assertEquals(id, server.store().moneyRequest(request).reference())

        // The scan of the store's code that comes between is QrPaymentScreensTest's; here the request is paid with the Fizz points.
        val pay = Robolectric.buildActivity(PayMoneyRequestActivity::class.java,
            Intent(app, PayMoneyRequestActivity::class.java).putExtra("mr", request)).setup().get()
        var points: View? = null
        waitUntil {
            val balances = pay.findViewById<RecyclerView>(R.id.recycler)
            // Finds the bound balance row whose text names the points balance.
            points = (0 until (balances?.adapter?.itemCount ?: 0)).mapNotNull { balances.findViewHolderForAdapterPosition(it)?.itemView }
                .firstOrNull { texts(it).any { t -> "Fizz points" in t } }
            points != null
        }
        points!!.performClick()
        waitUntil { pay.findViewById<View>(R.id.btn_continue) != null }
        pay.findViewById<View>(R.id.btn_continue).performClick()
        // Passes once the server marks the request paid.
        waitUntil { server.store().moneyRequest(request).paid() }
    }

    @Test
    fun afterAPlacedOrderTheWorkerSavesItsAddressToTheWallet() {
        // Signs the wallet manager in as wallet w1, so the worker saves the address to that
        // wallet.
        val wallet = server.store().issueSessionFor("w1")
        component.walletWsManagerProvider.get().saveCredentials(wallet.accessToken(), wallet.refreshToken())
        CustomerLiveData.saveWalletId(component.walletWsManagerProvider.get().preferences, "w1")
        component.groceriesCartHelperProvider.get().itemCounts.value = mapOf("p1" to 2, "p2" to 1)
        // Work is looked up by the worker's class name as tag; the ids from before are noted so
        // only the confirm's new work is picked.
        val enqueued = { WorkManager.getInstance(app).getWorkInfosByTag(WalletUpdaterWorker::class.java.name).get() }
        val before = enqueued().map { it.id }
        val screen = Robolectric.buildActivity(ConfirmOrderActivity::class.java).setup().get()
        waitUntil { screen.binding.txtBtnAmount.text.isNotEmpty() }
        // Row 0 is chosen before confirming, since the confirm screen is built without the
        // chooser.
        chooseMethod(screen, 0)
        screen.binding.btnConfirm.performClick()
        waitUntil { screen.isFinishing }

        // The enqueued work, run as WorkManager runs it (the program's worker factory, the request's input); WorkManager
        // outlives the test's application, and its network constraint waits for a device.
        val work = enqueued().single { it.id !in before }
        // The enqueued input is read from WorkManager's own database on an IO thread, to give the
        // worker the same data it was enqueued with.
        val input = runBlocking(Dispatchers.IO) { WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(work.id.toString())!!.input }
        // A direct executor runs tasks on the calling thread, so the worker runs within this test.
        val direct = Executor { it.run() }
        // The progress and foreground updaters throw, so any call to them fails the test.
        val params = WorkerParameters(work.id, input, listOf(), WorkerParameters.RuntimeExtras(), 1, 0, direct,
            Dispatchers.Default, WorkManagerTaskExecutor(direct), app.workerFactory, { _, _, _ -> error("no progress") },
            { _, _, _ -> error("no foreground") })
        // Creates the worker through the program's worker factory, as WorkManager would.
        val worker = app.workerFactory.createWorker(app, WalletUpdaterWorker::class.java.name, params) as WalletUpdaterWorker
        assertTrue(runBlocking { worker.doWork() } is ListenableWorker.Result.Success)
        // The wallet must hold exactly one address with the test's street, saved with the type
        // "HOUSE".
        val saved = server.store().account.wallet("w1").addresses().single { it.street1() == address.street1 }
        assertEquals("HOUSE", saved.addressType())
    }

    @Test
    fun aPushForAnOpenDetailPostsNoNotificationAndRefreshesIt() {
        val id = placeOrder()
        val detail = openDetail(id)
        waitUntil { texts(detail.binding.recycler).contains(app.getString(R.string.finding_store)) }
        // The server moves on before the push, so the refresh it triggers finds the new status.
        server.store().setDeliveryStatus(id, "PREPARING_DELIVERY")

        // Builds and creates the messaging service and hands it an accepted-delivery message that
        // names this order.
        Robolectric.buildService(SwarmMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("app@fcm").addData("type", "ACCEPTED_DELIVERY").addData("delivery", """{"id":"$id"}""").build())

        // With this order's detail open, the push must post no notification.
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
        waitUntil { texts(detail.binding.recycler).contains(app.getString(R.string.preparing_delivery)) }
    }

    @Test
    fun aLowRatingIsSentOnceAProblemIsPickedAndStoresIt() {
        val id = placeOrder()
        server.store().setDeliveryStatus(id, "DELIVERED")
        val sheet = dialog<RatingBottomSheetDialog>(openDetail(id))
        // Two stars disable the send button until a problem is chosen.
        sheet.binding.rating.rating = 2f
        waitUntil { !sheet.binding.btnRating.isEnabled } // three stars or fewer need a problem
        val chips = sheet.binding.recycler
        lateinit var chip: View
        waitUntil { (0 until chips.childCount).map { chips.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.txt_problem).text == "It arrived late" }?.also { chip = it } != null }
        // Picking the late-arrival problem enables sending.
        chip.findViewById<View>(R.id.lyt_problem).performClick()
        waitUntil { sheet.binding.btnRating.isEnabled }
        sheet.binding.btnRating.performClick()

        waitUntil { server.store().delivery("cu1", id).score != null }
        // The server must store the score and the problem together.
        assertEquals(listOf("TWO", "LATE"), server.store().delivery("cu1", id).let { listOf(it.score, it.problem) })
    }

    /**
     * Registers every opened detail, so stop pauses it.
     */
    private fun openDetail(id: String): DeliveryDetailActivity = Robolectric.buildActivity(DeliveryDetailActivity::class.java,
        Intent(app, DeliveryDetailActivity::class.java).putExtra("delivery_id", id)).setup().also { details += it }.get()

    private inline fun <reified T : Fragment> dialog(screen: DeliveryDetailActivity): T {
        var found: T? = null
        // Accepts a fragment of type T once it has a view or a dialog that is showing; the first
        // match is returned.
        waitUntil { found = screen.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null || (it as? DialogFragment)?.dialog?.isShowing == true }; found != null }
        return found!!
    }

    /** The view shown under [view] with the text [text]. */
    private fun shown(view: View, text: String): View? = when {
        // Only a visible TextView whose whole text equals text; the depth-first walk returns the
        // first such view.
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shown(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Collects every TextView's text under view, nested lists included.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
