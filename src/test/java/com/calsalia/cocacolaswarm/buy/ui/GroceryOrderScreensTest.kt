package com.calsalia.cocacolaswarm.buy.ui

import android.app.Activity
import android.app.Instrumentation
import android.content.Intent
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
import app.ui2.DeliveriesFragment
import app.ui2.DeliveryHighRatingDialog
import app.ui2.MyDeliveriesFragment2
import app.ui2.RatingBottomSheetDialog
import app.ui2.SupportOptionsDialog
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity
import app.di.SwarmComponent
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
import testing.waitUntil

/** Jobs 11, 14, 16, 17: confirming a grocery order, the orders tab, cancelling and rating it, on the real screens. */
@RunWith(RobolectricTestRunner::class)
class GroceryOrderScreensTest {
    private lateinit var server: BackendServer
    private val app get() = ApplicationProvider.getApplicationContext<SwarmApp>()
    private val component get() = app.generatedComponent() as SwarmComponent
    private val address = SelectedAddress("Main St 100", null, Coordinates(-34.6037, -58.3816), "Door B", "HOUSE")

    @Before
    fun start() {
        server = BackendServer.start()
        System.setProperty(LanguageTag.SERVER_URL_PROPERTY, server.baseUrl())
        runBlocking { component.locationRepositoryProvider.get().saveLocation(address) }
        val session = server.store().issueSession("cu1")
        component.userPrefsStorageProvider.get().saveCredentials(session.accessToken(), session.refreshToken())
        CustomerLiveData.saveCustomerId(component.sharedPrefsProvider.get(), "cu1")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun confirmingTheCartPlacesTheOrderAndOpensItsDetail() {
        component.groceriesCartHelperProvider.get().itemCounts.value = mapOf("p1" to 2, "p2" to 1)
        val screen = Robolectric.buildActivity(ConfirmOrderActivity::class.java).setup().get()
        waitUntil { screen.binding.txtBtnAmount.text.isNotEmpty() }
        screen.binding.lytPayment.performClick()
        val chooser = shadowOf(screen).nextStartedActivityForResult
        assertEquals(PaymentMethodActivity::class.java.name, chooser.intent.component!!.className)
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK,
            Intent().putExtra("extra_payment", DeliveryPaymentMethod("DeliveryPaymentMethod", "Cash", "CASH")))

        // The screen opens the detail through the framework's TaskStackBuilder, which Robolectric does not record.
        val opened = mutableListOf<Intent>()
        InstrumentationRegistry.getInstrumentation().addMonitor(object : Instrumentation.ActivityMonitor() {
            override fun onStartActivity(intent: Intent): Instrumentation.ActivityResult? = null.also { opened += intent }
        })
        screen.binding.btnConfirm.performClick()

        waitUntil { screen.isFinishing }
        val detail = opened.last()
        assertEquals(DeliveryDetailActivity::class.java.name, detail.component!!.className)
        val id = detail.getStringExtra("delivery_id")!!
        assertEquals("FINDING_CARRIER", server.store().delivery("cu1", id).status)
    }

    @Test
    fun theOrdersTabListsThePlacedOrderAndOpensItsDetail() {
        val id = placeOrder()
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(app, HomeActivity::class.java).putExtra("extra_destination", R.id.my_orders)).setup().get()
        lateinit var list: RecyclerView
        waitUntil {
            val tab = home.supportFragmentManager.fragments.filterIsInstance<MyDeliveriesFragment2>().firstOrNull()
            val groceries = tab?.childFragmentManager?.fragments?.filterIsInstance<DeliveriesFragment>()?.firstOrNull()
            groceries?.view?.let { list = groceries.binding.recycler; texts(list).contains(app.getString(R.string.finding_seller_title)) } == true
        }
        list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView.performClick()
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(DeliveryDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(id, detail.getStringExtra("delivery_id"))
    }

    @Test
    fun cancellingWithAReasonShowsTheOrderCancelled() {
        val id = placeOrder()
        val detail = openDetail(id)
        waitUntil { texts(detail.binding.recycler).contains(app.getString(R.string.finding_store)) && detail.binding.txtHelp.isVisible }
        detail.binding.txtHelp.performClick()
        val options = dialog<SupportOptionsDialog>(detail)
        waitUntil { options.binding.txtCancelDelivery.hasOnClickListeners() }
        options.binding.txtCancelDelivery.performClick()
        val confirm = dialog<ConfirmCancelDeliveryDialog>(detail)
        confirm.requireView().findViewById<View>(R.id.btn_cancel).performClick()
        val form = dialog<CancelDeliveryDialog>(detail)
        waitUntil { (form.binding.recycler.adapter?.itemCount ?: 0) > 0 }
        form.binding.recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        form.binding.inputName.setText("Ana")
        form.binding.inputEmail.setText("ana@mail.example")
        form.binding.inputReason.setText("I ordered the wrong packs by mistake")
        form.binding.btnCancel.performClick()

        waitUntil { texts(detail.binding.recycler).contains(app.getString(R.string.user_canceled_delivery)) }
        assertTrue(detail.binding.btnRepeat.isVisible)
        assertEquals("CUSTOMER_CANCELLED", server.store().delivery("cu1", id).status)
    }

    @Test
    fun ratingADeliveredOrderThanksAndIsNotAskedAgain() {
        val id = placeOrder()
        server.store().setDeliveryStatus(id, "DELIVERED")
        val detail = openDetail(id)
        val sheet = dialog<RatingBottomSheetDialog>(detail)
        sheet.binding.rating.rating = 5f
        sheet.binding.btnRating.performClick()

        dialog<DeliveryHighRatingDialog>(detail)
        assertEquals("FIVE", server.store().delivery("cu1", id).score)
        assertFalse(detail.supportFragmentManager.fragments.any { it is RatingBottomSheetDialog })
    }

    /** Prices the cart {p1: 2, p2: 1} through the program's cart source, then places it paid in cash. */
    private fun placeOrder(): String {
        val items = mapOf("p1" to 2, "p2" to 1)
        val priced = component.cartInfoFetcherProvider.get().loadCartInfo(GroceriesCart(items, address.location, "cu1", null, null))
        val placed = component.deliveryRepositoryProvider.get().api.placeOrderWithPayment(
            "cu1", address, "CASH", items, priced.data!!.delivery!!.orderHash, null, null, null)
        return placed.data!!.id!!
    }

    private fun openDetail(id: String): DeliveryDetailActivity = Robolectric.buildActivity(DeliveryDetailActivity::class.java,
        Intent(app, DeliveryDetailActivity::class.java).putExtra("delivery_id", id)).setup().get()

    private inline fun <reified T : Fragment> dialog(screen: DeliveryDetailActivity): T {
        var found: T? = null
        waitUntil { found = screen.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null || (it as? DialogFragment)?.dialog?.isShowing == true }; found != null }
        return found!!
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
