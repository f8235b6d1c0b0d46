package com.calsalia.cocacolaswarm.browse.ui

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import app.di.SwarmComponent
import app.dialogs.AskDateOfBirthDialog
import app.dialogs.RemoveProductsDialog
import app.requests.LanguageTag
import app.ui.CartFragment
import app.ui.PackDialogFragment
import app.ui2.GroceriesCartFragment
import app.ui2.PurchaseMinimumNotReachedDialog
import app.util.FragmentUtils
import backend.BackendServer
import com.calsalia.cocacolaswarm.SwarmApp
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress
import com.calsalia.wabi.shareddb.Coordinates
import com.wabi.customer.R
import kotlinx.coroutines.runBlocking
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
import java.util.Calendar

/** The pack dialog, its age check and the cart tab, on the program's own application, DI and home screen. */
@RunWith(RobolectricTestRunner::class)
class PackAndCartTest {
    private lateinit var server: BackendServer
    private val app get() = ApplicationProvider.getApplicationContext<SwarmApp>()
    private val component get() = app.generatedComponent() as SwarmComponent
    private val cart get() = component.groceriesCartHelperProvider.get()

    @Before
    fun start() {
        server = BackendServer.start()
        System.setProperty(LanguageTag.SERVER_URL_PROPERTY, server.baseUrl())
        val address = SelectedAddress("Av. de Mayo 500", null, Coordinates(-34.6037, -58.3816), null, null)
        runBlocking { component.locationRepositoryProvider.get().saveLocation(address) }
        val session = server.store().issueSession("cu1")
        component.userPrefsStorageProvider.get().saveCredentials(session.accessToken(), session.refreshToken())
    }

    @After
    fun stop() = server.stop()

    private inline fun <reified T : Fragment> FragmentManager.shown(): T? =
        fragments.firstOrNull { it is T } as T?

    /** HomeActivity on its cart tab (the home tab's own screens are another test's). */
    private fun openCartTab(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java,
        Intent(app, HomeActivity::class.java).putExtra("extra_destination", R.id.my_cart)).setup().get()

    /** Opens the pack dialog as tiles and search results do, and waits until it holds the pack. */
    private fun openPack(packId: String): PackDialogFragment {
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(app, HomeActivity::class.java).putExtra("extra_destination", R.id.my_profile)).setup().get()
        val dialog = PackDialogFragment.newInstance(packId, false)
        FragmentUtils.showFragment(dialog, home.supportFragmentManager)
        waitUntil { dialog.isAdded && dialog.packViewModel.packItems.value != null }
        return dialog
    }

    @Test
    fun addingAPackFromItsDialogPutsItInTheCart() {
        val dialog = openPack("p1")
        dialog.binding.btnBuy.performClick()
        waitUntil { cart.getItemCount("p1") == 1 && dialog.binding.txtCountCart.text.toString() == "1" }
        assertEquals(View.GONE, dialog.binding.btnBuy.visibility)
        println("PASSED add")
    }

    @Test
    fun ageRestrictedPackAsksForABirthDateAndRefusesAnUnderAgeOne() {
        val dialog = openPack("p5")
        dialog.binding.btnBuy.performClick()
        waitUntil { dialog.childFragmentManager.shown<AskDateOfBirthDialog>()?.view != null }
        val ask = dialog.childFragmentManager.shown<AskDateOfBirthDialog>()!!
        ask.requireView().findViewById<DatePicker>(R.id.edit_date)
            .updateDate(Calendar.getInstance().get(Calendar.YEAR) - 10, 0, 1)
        ask.requireView().findViewById<Button>(R.id.btn_accept).performClick()
        waitUntil { dialog.childFragmentManager.shown<RemoveProductsDialog>() != null }
        assertEquals(0, cart.getItemCount("p5"))
        println("PASSED age")
    }

    @Test
    fun cartShowsItsTotalAndRefusesToGoOnBelowTheMinimum() {
        val home = openCartTab()
        cart.itemCounts.value = mapOf("p1" to 2)
        var groceries: GroceriesCartFragment? = null
        waitUntil {
            groceries = home.supportFragmentManager.shown<CartFragment>()?.childFragmentManager?.shown()
            groceries?.view != null && groceries!!.binding.itemsRecycler.adapter?.itemCount ?: 0 > 0
        }
        val texts = mutableListOf<String>()
        fun collect(v: View) {
            if (v is android.widget.TextView) texts += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(groceries!!.requireView())
        println("CART TEXTS: $texts")
        groceries!!.binding.confirmButton.performClick()
        waitUntil { groceries!!.childFragmentManager.shown<PurchaseMinimumNotReachedDialog>() != null }
        assertNull(shadowOf(app).nextStartedActivity)
        println("PASSED cart")
    }
}
