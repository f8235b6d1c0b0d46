/*
 * Exercises the pack dialog, its age check and the cart tab through the program's own DI component
 * against a BackendServer. Setup saves a location, gets a session for customer cu1 from the server
 * and stores its tokens and customer id where the program reads them, so requests are made as that
 * logged-in customer. The cart getter hands tests the shared cart helper, through which they
 * either set item counts directly or read back what the dialog added. Each step is followed by a
 * waitFrames poll until the screens reflect it.
 */
package com.calsalia.cocacolaswarm.browse.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Button
import android.widget.DatePicker
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import app.di.SwarmComponent
import app.dialogs.AskDateOfBirthDialog
import app.dialogs.RemoveProductsDialog
import app.requests.LanguageTag
import app.restriction.CustomerLiveData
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
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import testing.waitFrames
import java.util.Calendar

/** The pack dialog, its age check and the cart tab, on the program's own application, DI and home screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class PackAndCartTest {
    private lateinit var server: BackendServer
    private val app get() = ApplicationProvider.getApplicationContext<SwarmApp>()
    private val component get() = app.generatedComponent() as SwarmComponent
    /**
     * Tests count on the provider handing out the cart the screens use: they set counts through it
     * and read back what the dialog added.
     */
    private val cart get() = component.groceriesCartHelperProvider.get()

    @Before
    fun start() {
        // Post-frame callbacks are delayed by 16 ms of Robolectric's clock, as in the browse
        // screens' setup.
        ShadowChoreographer.setPostFrameCallbackDelay(16)
        server = BackendServer.start()
        System.setProperty(LanguageTag.SERVER_URL_PROPERTY, server.baseUrl())
        val address = SelectedAddress("Av. de Mayo 500", null, Coordinates(-34.6037, -58.3816), null, null)
        runBlocking { component.locationRepositoryProvider.get().saveLocation(address) }
        // The server issues tokens for cu1, and saving them here and the customer id below lets
        // the program make its requests as that customer.
        val session = server.store().issueSession("cu1")
        component.userPrefsStorageProvider.get().saveCredentials(session.accessToken(), session.refreshToken())
        CustomerLiveData.saveCustomerId(component.sharedPrefsProvider.get(), "cu1")
    }

    @After
    fun stop() = server.stop()

    /**
     * Looks only at this manager's own fragments, not nested ones, and returns the first of type T
     * or null.
     */
    private inline fun <reified T : Fragment> FragmentManager.shown(): T? =
        fragments.firstOrNull { it is T } as T?

    /** HomeActivity on its cart tab (the home tab's own screens are another test's). */
    private fun openCartTab(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java,
        Intent(app, HomeActivity::class.java).putExtra("extra_destination", R.id.my_cart)).setup().get()

    /** Opens the pack dialog as tiles and search results do, and waits until it holds the pack. */
    private fun openPack(packId: String): PackDialogFragment {
        // The home is opened on its profile destination and only serves as host for the dialog.
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(app, HomeActivity::class.java).putExtra("extra_destination", R.id.my_profile)).setup().get()
        val dialog = PackDialogFragment.newInstance(packId, false)
        // The dialog is shown through the program's own FragmentUtils on the home's fragment
        // manager.
        FragmentUtils.showFragment(dialog, home.supportFragmentManager)
        // Waits until the dialog is attached and its view model holds the pack's items, so the buy
        // button acts on a loaded pack.
        waitFrames { dialog.isAdded && dialog.packViewModel.packItems.value != null }
        return dialog
    }

    @Test
    fun addingAPackFromItsDialogPutsItInTheCart() {
        val dialog = openPack("p1")
        dialog.binding.btnBuy.performClick()
        // Both the cart helper and the dialog's counter must reach 1 before the check below.
        waitFrames { cart.getItemCount("p1") == 1 && dialog.binding.txtCountCart.text.toString() == "1" }
        // After the first purchase the buy button gives way to the counter and is gone.
        assertEquals(View.GONE, dialog.binding.btnBuy.visibility)
    }

    @Test
    fun ageRestrictedPackAsksForABirthDateAndRefusesAnUnderAgeOne() {
        // p5 is the seeded lager, which is expected to be age-restricted and to ask for a birth
        // date before it is added.
        val dialog = openPack("p5")
        dialog.binding.btnBuy.performClick()
        waitFrames { dialog.childFragmentManager.shown<AskDateOfBirthDialog>()?.view != null }
        val ask = dialog.childFragmentManager.shown<AskDateOfBirthDialog>()!!
        // The date is set ten years before the current year on January 1 (DatePicker months start
        // at 0), so the person is at most ten years old and under age.
        ask.requireView().findViewById<DatePicker>(R.id.edit_date)
            .updateDate(Calendar.getInstance().get(Calendar.YEAR) - 10, 0, 1)
        ask.requireView().findViewById<Button>(R.id.btn_accept).performClick()
        // The refusal shows the remove-products dialog in the pack dialog's child manager.
        waitFrames { dialog.childFragmentManager.shown<RemoveProductsDialog>() != null }
        // The pack is not added to the cart.
        assertEquals(0, cart.getItemCount("p5"))
    }

    @Test
    fun cartShowsItsTotalAndRefusesToGoOnBelowTheMinimum() {
        val home = openCartTab()
        // The cart is filled directly through the helper rather than through the pack dialog.
        cart.itemCounts.value = mapOf("p1" to 2)
        fun texts(v: View?): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Assigned inside the poll so that, once the wait ends, it holds the fragment in which the
        // total was found.
        var groceries: GroceriesCartFragment? = null
        // p1 costs $2.50: two make $5.00, below the $10 minimum of its store's category
        waitFrames {
            // The groceries cart sits in the cart fragment's child manager, and shown() takes its
            // type from the variable it is assigned to.
            groceries = home.supportFragmentManager.shown<CartFragment>()?.childFragmentManager?.shown()
            // A substring match, so "5.00" is found whatever currency sign or text surrounds it.
            texts(groceries?.view).any { "5.00" in it }
        }
        // Intents recorded before the click are dropped, so the null check below concerns only
        // what the confirm click starts.
        shadowOf(app).clearNextStartedActivities()
        groceries!!.binding.confirmButton.performClick()
        waitFrames { groceries!!.childFragmentManager.shown<PurchaseMinimumNotReachedDialog>() != null }
        // Below the minimum, the confirm click shows the dialog and starts no activity.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
