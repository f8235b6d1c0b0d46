/*
 * Drives the restaurant screens end to end under Robolectric against an in-process BackendServer.
 * Before each test, start() starts the server, points the app at its URL through a system
 * property, saves a delivery location and stores a session for customer cu1; stop() tears the
 * server down afterwards. Each test builds activities with Robolectric, waits on view or
 * view-model state, then clicks or taps views. It checks the result in the cart helper, the
 * server's store or the next started activity. Several tests pause ShadowChoreographer, and stop()
 * always unpauses it, so a paused clock does not carry into the next test. The private helpers at
 * the end find fragments through nested fragment managers, find RecyclerView rows by their visible
 * text, and take the intent of the next started activity of a given class.
 */
package com.calsalia.cocacolaswarm.buy.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.robolectric.shadows.ShadowChoreographer
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.SwarmComponent
import app.requests.LanguageTag
import app.ui.CartClearedDialogFragment
import app.ui.HomeFragment
import app.ui.HomeRestaurantsFragment
import app.ui.HomeScreenPagerAdapter
import com.calsalia.cocacolaswarm.browse.vo.HomeScreen
import app.browse.observers.CartController
import app.restriction.CustomerLiveData
import app.ui2.EmptyCartDialog
import app.ui2.RestaurantCartFragment
import app.ui2.RestaurantClosedDialog
import backend.BackendServer
import com.calsalia.cocacolaswarm.SwarmApp
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress
import com.calsalia.cocacolaswarm.buy.vo.RestaurantHeaderItem
import com.calsalia.cocacolaswarm.buy.vo.RestaurantProductListItem
import com.calsalia.resto.vo.ProductId
import com.calsalia.resto.vo.RestaurantId
import com.calsalia.wabi.shareddb.Coordinates
import com.wabi.customer.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.tap
import testing.waitDrawn
import testing.waitFrames
import testing.waitUntil

/** The restaurants tab, a restaurant's menu and a product into the restaurant cart, on the program's own application. */
@RunWith(RobolectricTestRunner::class)
class RestaurantScreensTest {
    /**
     * A fresh server is started for every test in start() and stopped in stop(), so no store state
     * is shared between tests.
     */
    private lateinit var server: BackendServer
    private val app get() = ApplicationProvider.getApplicationContext<SwarmApp>()
    /**
     * Read through the application on every access; the cast to SwarmComponent gives the tests the
     * same providers of repositories and storage that the screens use.
     */
    private val component get() = app.generatedComponent() as SwarmComponent

    @Before
    fun start() {
        server = BackendServer.start()
        // The property is set before any activity is built in the test, so the screens built later
        // are aimed at this server's URL.
        System.setProperty(LanguageTag.SERVER_URL_PROPERTY, server.baseUrl())
        // Run inside runBlocking, so the location is stored before the session is saved and before
        // any screen is built.
        runBlocking {
            component.locationRepositoryProvider.get()
                .saveLocation(SelectedAddress("Av. Rivadavia 100", null, Coordinates(-34.6037, -58.3816), null, null))
        }
        // The server's store issues the session for cu1, and its access and refresh tokens go into
        // user prefs, so the screens' requests carry a session the server knows.
        val session = server.store().issueSession("cu1")
        component.userPrefsStorageProvider.get().saveCredentials(session.accessToken(), session.refreshToken())
    }

    @After
    fun stop() {
        // Undoes setPaused(true) from the tests that pause the clock; @After runs even when a test
        // fails.
        ShadowChoreographer.setPaused(false)
        server.stop()
    }

    @Test
    fun aRestaurantsMenuShowsItsCategoriesAndProducts() {
        // setup() takes the activity through create, start and resume, so its view model begins
        // loading the menu of restaurant r1 at once.
        val menu = Robolectric.buildActivity(RestaurantActivity::class.java, RestaurantActivity.factory.createIntent("r1")).setup().get()
        // Waiting until both adapters hold items means the view model's LiveData values read below
        // are already filled, so value!! does not meet an empty value.
        waitUntil { menu.binding.recyclerProducts.adapter!!.itemCount > 0 && menu.binding.recyclerRestaurantCategory.adapter!!.itemCount > 0 }
        // filterIsInstance keeps only the category entries of the header list and drops any other
        // header kinds.
        val categories = menu.viewModel.categoryHeaderItems.value!!.filterIsInstance<RestaurantHeaderItem.RestaurantCategoryItem>().map { it.name }
        assertEquals(listOf("Burgers", "Sides"), categories)
        // The product list interleaves Title rows and Product rows; mapping each one to its text
        // gives a flat list where each category's title comes right before its products, e.g.
        // Burgers, Classic burger, Sides, Fries.
        val products = menu.viewModel.productItems.value!!.map {
            when (it) { is RestaurantProductListItem.Title -> it.title; is RestaurantProductListItem.Product -> it.product.name } }
        assertEquals(listOf("Burgers", "Classic burger", "Sides", "Fries"), products)
    }

    @Test
    fun theRestaurantsTabListsTheLocationsRestaurantsAndAClosedOneShowsItsDialog() {
        ShadowChoreographer.setPaused(true) // the home's loading placeholder animates without end: frames run as the clock moves
        // The deep-link URI in the intent's data opens the home on its restaurant tab, not on the
        // default one.
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(app, HomeActivity::class.java).setData(Uri.parse("wabi://app/home/restaurant"))).setup().get()
        // The restaurants fragment sits inside the home's nested fragment managers, so find
        // searches them all; its view exists once it has been created.
        waitFrames { find<HomeRestaurantsFragment>(home.supportFragmentManager)?.view != null }
        // The server's answer for this covered address gives the home both tabs
        assertEquals(listOf(HomeScreen.Groceries, HomeScreen.Restaurants),
            (find<HomeFragment>(home.supportFragmentManager)!!.wrapper.pager.adapter as HomeScreenPagerAdapter).screens)
        val tab = find<HomeRestaurantsFragment>(home.supportFragmentManager)!!
        // The tab is only checked after its adapter holds the three restaurants served for the
        // saved location.
        waitFrames { tab.restaurantsAdapter.itemCount == 3 }
        tab.binding.recyclerView.scrollToPosition(tab.binding.recyclerView.adapter!!.itemCount - 1) // the user scrolls to the end of the list
        // A row is bound only once it is on screen, so after the scroll the test waits until a
        // laid-out child shows that name.
        waitFrames { rowWith(tab.binding.recyclerView, "Sushi Spot") != null }
        // The names are sorted before comparing, so the check does not depend on the order the
        // adapter lists them in.
        assertEquals(listOf("Burger Barn", "Pizza Place", "Sushi Spot"), tab.restaurantsAdapter.currentList.map { it.name }.sorted())

        // The row of a closed restaurant opens RestaurantClosedDialog rather than its menu.
        rowWith(tab.binding.recyclerView, "Sushi Spot")!!.performClick()
        waitFrames { find<RestaurantClosedDialog>(home.supportFragmentManager)?.view != null }
        // The dialog's description must equal the restaurant_closed string formatted with the
        // clicked restaurant's name.
        assertEquals(app.getString(R.string.restaurant_closed, "Sushi Spot"),
            find<RestaurantClosedDialog>(home.supportFragmentManager)!!.requireView().findViewById<TextView>(R.id.txt_description).text.toString())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // views of no size are neither drawn nor touched
    fun theHomesTabsSwitchToTheRestaurantsAndBackToGroceries() {
        // While paused, frames run only as the clock is moved, so the waits below can advance it
        // frame by frame.
        ShadowChoreographer.setPaused(true)
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        // The home is ready for taps once its content has a click listener, which happens only
        // after the HomeFragment's view exists.
        waitDrawn(home) { find<HomeFragment>(home.supportFragmentManager)?.takeIf { it.view != null }?.wrapper?.content?.hasOnClickListeners() == true }
        val wrapper = find<HomeFragment>(home.supportFragmentManager)!!.wrapper
        // The pager opens on its first tab, index 0, which the earlier test shows to be the
        // groceries screen.
        assertEquals(0, wrapper.pager.currentItem)

        tap(wrapper.root.findViewById<TextView>(R.id.txt_restaurants))
        // Both conditions are needed: the restaurants tab must have its three rows and the header
        // must be wired before tapping back.
        waitDrawn(home) { find<HomeRestaurantsFragment>(home.supportFragmentManager)?.restaurantsAdapter?.itemCount == 3 && wrapper.header.hasOnClickListeners() }
        assertEquals(1, wrapper.pager.currentItem)
        tap(wrapper.root.findViewById<TextView>(R.id.txt_stores))
        // Tapping the stores label must bring the pager back to index 0.
        waitDrawn(home) { wrapper.pager.currentItem == 0 }
    }

    @Test
    fun anAddressTheCartsRestaurantDoesNotServeShowsTheCartClearedNotice() {
        CustomerLiveData.saveCustomerId(component.sharedPrefsProvider.get(), "cu1") // the cart is priced for the signed-in customer
        // A line from restaurant r1 is in the cart before the address changes, so the home has a
        // cart to clear.
        CartController(component.restaurantCartHelperProvider.get()).addToCart("r1", "r1p2", mapOf("r1m5" to 1), 1, 2.5, "ARS", false, null, null)
        // On setup the add-address screen starts a place picker for a result, and the line below
        // answers that pending request.
        val add = Robolectric.buildActivity(AddAddressMapActivity::class.java, AddAddressMapActivity.createIntent()).setup().get()
        // The RESULT_OK intent carries the place name and coordinates, and the activity receives
        // it as the picker's answer.
        shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent()
            .putExtra("place_name", "North Rd 100").putExtra("place_lat", -34.56).putExtra("place_lng", -58.45)) // beyond Burger Barn's 3 km
        // The continue clicks are only made once the view model holds a customer token.
        waitUntil { add.viewModel.customerToken.value != null }
        repeat(2) { add.findViewById<View>(R.id.btn_continue).performClick() } // confirms the place, then the address

        ShadowChoreographer.setPaused(true)
        // started() hands over the intent the add-address screen launched, so the home opens as
        // the program asked for it.
        val home = Robolectric.buildActivity(HomeActivity::class.java, started(HomeActivity::class.java)).setup().get()
        // The test passes once the CartClearedDialogFragment has a view; no other assertion is
        // made.
        waitFrames { find<CartClearedDialogFragment>(home.supportFragmentManager)?.view != null }
    }

    @Test
    @Config(qualifiers = "h2000dp") // the cart's lines sit below its header
    fun aProductWithItsRequiredOptionsGoesIntoTheRestaurantCart() {
        val screen = Robolectric.buildActivity(RestaurantProductActivity::class.java,
            RestaurantProductActivity.factory.createIntent(RestaurantId("r1"), ProductId("r1p1"))).setup().get()
        val list = screen.binding.recycler
        // Both option rows must be bound before clicking, since rowWith only sees laid-out
        // children.
        waitUntil { rowWith(list, "Well done") != null && rowWith(list, "Cheese") != null }
        rowWith(list, "Well done")!!.performClick()
        // Lets the main thread run the work queued by the click before the next row is touched.
        screen.idle()
        rowWith(list, "Cheese")!!.findViewById<View>(R.id.img_plus).performClick()
        // Selections map modifier id to count; one cooking choice and one cheese give two entries,
        // each counted 1.
        waitUntil { screen.viewModel.modifierSelections.value == mapOf("r1m2" to 1, "r1m3" to 1) }
        screen.binding.btnContinue.performClick()

        // The screen finishes only once the product has gone into the cart.
        waitUntil { screen.isFinishing }
        // single() fails the test if the cart holds no line or more than one.
        val item = component.restaurantCartHelperProvider.get().cartItems.value.orEmpty().values.single()
        assertEquals(listOf("r1", "r1p1", 1, mapOf("r1m2" to 1, "r1m3" to 1)), listOf(item.restaurantId, item.productId, item.quantity, item.modifiers))

        // The cart tab shows the server's totals for it: 6.00 and a cheese at 0.80
        ShadowChoreographer.setPaused(true)
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(app, HomeActivity::class.java).putExtra("extra_destination", R.id.my_cart)).setup().get()
        // Once cartSummary arrives, every TextView in the cart fragment is searched for "6.80",
        // the 6.00 product plus the 0.80 cheese.
        waitFrames { find<RestaurantCartFragment>(home.supportFragmentManager)?.takeIf { it.viewModel.cartSummary.value != null }
            ?.let { texts(it.requireView()).any { text -> "6.80" in text } } == true }
    }

    @Test
    fun withoutItsRequiredOptionContinueAddsNothing() {
        val screen = Robolectric.buildActivity(RestaurantProductActivity::class.java,
            RestaurantProductActivity.factory.createIntent(RestaurantId("r1"), ProductId("r1p1"))).setup().get()
        // A non-null modifierState means the option groups are loaded, so the click below meets
        // the required-group check.
        waitUntil { screen.viewModel.modifierState.value != null && rowWith(screen.binding.recycler, "Cheese") != null }
        screen.binding.btnContinue.performClick() // no cooking chosen: the screen points at that group
        screen.idle()
        // The screen stays open when a required group is unchosen.
        assertEquals(false, screen.isFinishing)
        // The cart map must still be empty: nothing was added by the refused continue.
        assertEquals(emptyMap<Int, Any>(), component.restaurantCartHelperProvider.get().cartItems.value.orEmpty())
    }

    @Test
    @Config(qualifiers = "h2000dp") // the menu's products are laid out
    fun afterAProductIsAddedTheMenuStaysOpenAndShowsTheCartButton() {
        val menu = Robolectric.buildActivity(RestaurantActivity::class.java, RestaurantActivity.factory.createIntent("r1")).setup().get()
        waitUntil { rowWith(menu.binding.recyclerProducts, "Fries") != null }
        // Checked first so the later visibility change is shown to come from the added product.
        assertEquals(View.GONE, menu.binding.btnContinue.visibility) // nothing in the cart yet
        rowWith(menu.binding.recyclerProducts, "Fries")!!.performClick()
        // Clicking a product starts RestaurantProductActivity; started() takes that intent so the
        // screen opens with the menu's product.
        val screen = Robolectric.buildActivity(RestaurantProductActivity::class.java, started(RestaurantProductActivity::class.java)).setup().get()
        waitUntil { rowWith(screen.binding.recycler, "Regular") != null }
        rowWith(screen.binding.recycler, "Regular")!!.performClick()
        waitUntil { screen.viewModel.modifierSelections.value == mapOf("r1m5" to 1) }
        screen.binding.btnContinue.performClick()

        // Both must hold together: the product screen finishes and the still-open menu shows its
        // continue button for the new cart line.
        waitUntil { screen.isFinishing && menu.binding.btnContinue.visibility == View.VISIBLE }
        assertEquals(false, menu.isFinishing)
    }

    @Test
    fun aProductOfAnotherRestaurantReplacesTheCartOnceConfirmed() {
        // The cart holds a line of restaurant r1 before a product of r2 is opened.
        CartController(component.restaurantCartHelperProvider.get()).addToCart("r1", "r1p2", mapOf("r1m5" to 1), 1, 2.5, "ARS", false, null, null)
        val screen = Robolectric.buildActivity(RestaurantProductActivity::class.java,
            RestaurantProductActivity.factory.createIntent(RestaurantId("r2"), ProductId("r2p1"))).setup().get()
        waitUntil { screen.viewModel.modifierState.value != null && rowWith(screen.binding.recycler, "Olives") != null }
        // With another restaurant's line in the cart, continue opens EmptyCartDialog instead of
        // adding the product.
        screen.binding.btnContinue.performClick()
        // The dialog is looked up by its class name as fragment tag, and used once its view
        // exists.
        waitUntil { screen.supportFragmentManager.findFragmentByTag(EmptyCartDialog::class.java.name)?.view != null }
        val dialog = screen.supportFragmentManager.findFragmentByTag(EmptyCartDialog::class.java.name)!!.requireView()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.lyt).visibility) // the cart holds Burger Barn's fries
        // Confirming in the dialog replaces the cart: afterwards it holds only the r2 line.
        dialog.findViewById<View>(R.id.btn_add_product).performClick()

        waitUntil { screen.isFinishing }
        val item = component.restaurantCartHelperProvider.get().cartItems.value.orEmpty().values.single()
        assertEquals(listOf("r2", "r2p1", 1), listOf(item.restaurantId, item.productId, item.quantity))
    }

    @Test
    @Config(qualifiers = "h2000dp") // the cart's lines and the product's quantity row are laid out
    fun editingACartLineChangesItsQuantityWithoutASecondLine() {
        CustomerLiveData.saveCustomerId(component.sharedPrefsProvider.get(), "cu1") // the cart is priced for the signed-in customer
        val cart = component.restaurantCartHelperProvider.get()
        // The line starts at quantity 1 with both modifiers chosen.
        CartController(cart).addToCart("r1", "r1p1", mapOf("r1m2" to 1, "r1m3" to 1), 1, 6.0, "ARS", false, null, null)
        ShadowChoreographer.setPaused(true)
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(app, HomeActivity::class.java).putExtra("extra_destination", R.id.my_cart)).setup().get()
        waitFrames { find<RestaurantCartFragment>(home.supportFragmentManager)?.let { rowWith(it.binding.recycler, "Classic burger") } != null }
        // The edit icon of that cart row starts RestaurantProductActivity for the existing line.
        rowWith(find<RestaurantCartFragment>(home.supportFragmentManager)!!.binding.recycler, "Classic burger")!!
            .findViewById<View>(R.id.img_edit).performClick()

        val screen = Robolectric.buildActivity(RestaurantProductActivity::class.java, started(RestaurantProductActivity::class.java)).setup().get()
        val list = screen.binding.recycler
        waitFrames { rowWith(list, "Cheese") != null && screen.viewModel.modifierState.value != null }
        // The screen opens with the line's own selections already filled in.
        assertEquals(mapOf("r1m2" to 1, "r1m3" to 1), screen.viewModel.modifierSelections.value) // the line's options
        list.getChildAt(list.childCount - 1).findViewById<View>(R.id.img_plus).performClick() // the quantity row
        // One tap on plus takes the quantity from the line's 1 to 2.
        waitFrames { screen.viewModel.quantity.value == 2 }
        screen.binding.btnContinue.performClick()

        // Continuing from an edit starts HomeActivity; started() throws NoSuchElementException if
        // no such intent was queued.
        assertEquals(HomeActivity::class.java.name, started(HomeActivity::class.java).component!!.className)
        // single() proves the edit changed the existing line rather than adding a second one.
        val item = cart.cartItems.value.orEmpty().values.single()
        assertEquals(listOf("r1p1", 2, mapOf("r1m2" to 1, "r1m3" to 1)), listOf(item.productId, item.quantity, item.modifiers))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theRestaurantCartsContinueByAFingerLeadsOnToTheOrdersConfirmation() {
        CustomerLiveData.saveCustomerId(component.sharedPrefsProvider.get(), "cu1") // the cart is priced for the signed-in customer
        // A line of quantity 2 with one modifier gives the cart a row to show before continuing.
        CartController(component.restaurantCartHelperProvider.get()).addToCart("r1", "r1p1", mapOf("r1m2" to 1), 2, 8.0, "ARS", false, null, null)
        ShadowChoreographer.setPaused(true)
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(app, HomeActivity::class.java).putExtra("extra_destination", R.id.my_cart)).setup().get()
        // The lambda looks the fragment up again on every call instead of holding one instance.
        val cart = { find<RestaurantCartFragment>(home.supportFragmentManager) }
        waitDrawn(home) { cart()?.let { rowWith(it.binding.recycler, "Classic burger") } != null }
        tap(cart()!!.binding.btnContinue) // its payment sheet hands on at once: the restaurant takes more than one method

        var next: Intent? = null
        // Each nextStartedActivity call removes the intent it returns from Robolectric's queue, so
        // the first non-null one is kept here.
        waitDrawn(home) { next = shadowOf(app).nextStartedActivity; next != null }
        assertEquals(ConfirmRestaurantOrderActivity::class.java.name, next!!.component!!.className)
    }

    /** The next activity started for [type], as the program asked the system to start it. */
    private fun started(type: Class<*>): Intent =
        generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == type.name }

    /**
     * The condition is always true, so idle() returns as soon as waitUntil first checks it.
     */
    private fun FragmentActivity.idle() = waitUntil { true }

    /**
     * Class.cast returns null for a null argument, so a missing fragment gives null instead of an
     * exception.
     */
    private inline fun <reified T : Fragment> find(fm: FragmentManager): T? = T::class.java.cast(find(fm, T::class.java))

    /**
     * Depth first: each fragment is tested before its children's manager is searched, and the
     * first match in manager order wins.
     */
    private fun find(fm: FragmentManager, type: Class<*>): Fragment? =
        fm.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) it else find(it.childFragmentManager, type) }

    /**
     * Only children currently laid out are searched, and a row matches when one of its TextViews
     * has exactly that text, not merely contains it.
     */
    private fun rowWith(list: RecyclerView, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(text) }

    /**
     * Recurses through ViewGroups; every TextView, including subclasses such as buttons and edit
     * fields, adds its text, and other views add nothing.
     */
    private fun texts(v: Any): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
