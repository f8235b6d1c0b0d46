/*
 * Drives the browsing screens under Robolectric against a backend started fresh for each test: the
 * groceries home and its stock-problem and out-of-cover variants, categories, brands, search, the
 * store list, banner landings and the phone discount flow. Each test first saves a delivery
 * location through the program's location repository, and the coordinates decide which home
 * variant appears. Views and fragments are found by walking their trees recursively, and
 * waitFrames polls until the asynchronous loads show the expected texts or list sizes. Robolectric
 * records the activities that a click starts but does not launch them, so next reads each intent
 * back and builds that activity itself.
 */
package com.calsalia.cocacolaswarm.browse.ui

import android.content.Intent
import com.calsalia.cocacolaswarm.buy.ui.AvailableStoresActivity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import app.di.SwarmComponent
import app.requests.LanguageTag
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import app.ui.BrandAdapter
import app.ui.BrandRoomFragment
import app.ui.DiscountCongratulationsFragment
import app.ui.HomeGroceriesFragment
import app.ui.HomeGroceriesStockProblemFragment
import app.ui.OutOfCoverFragment
import app.ui.PackDialogFragment
import app.ui.StockProblemBrandRoomFragment
import app.ui2.AdBannerAdapter
import backend.BackendServer
import com.calsalia.cocacolaswarm.SwarmApp
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress
import com.calsalia.wabi.shareddb.Coordinates
import com.wabi.customer.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import testing.waitFrames

/** The groceries home, a category, a brand and search, each launched as the program starts it, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class BrowseScreensTest {
    /**
     * Started in start and stopped in stop, so every test gets its own backend; reading it before
     * start throws because it is lateinit.
     */
    private lateinit var server: BackendServer
    /**
     * A getter rather than a stored value, so every access reads the current application.
     */
    private val app get() = ApplicationProvider.getApplicationContext<SwarmApp>()
    /**
     * The cast expects the generated component to be a SwarmComponent; any other type throws
     * ClassCastException on first use.
     */
    private val component get() = app.generatedComponent() as SwarmComponent
    /**
     * The default location saved before every test; tests that need a different home variant save
     * another one before building an activity.
     */
    private val address = SelectedAddress("Av. de Mayo 500", null, Coordinates(-34.6037, -58.3816), null, null)

    @Before
    fun start() {
        // Frame callbacks are posted 16 ms ahead instead of at once, so frame-driven work only
        // runs as the looper clock advances.
        ShadowChoreographer.setPostFrameCallbackDelay(16)
        // The server and its URL property are set up before the location is saved and before any
        // screen is built, so the program's requests go to this test's server.
        server = BackendServer.start()
        System.setProperty(LanguageTag.SERVER_URL_PROPERTY, server.baseUrl())
        // runBlocking makes the save finish before the test body builds a home that reads the
        // location.
        runBlocking { component.locationRepositoryProvider.get().saveLocation(address) }
    }

    /**
     * Runs after every test, including failed ones, so no server outlives its test.
     */
    @After
    fun stop() = server.stop()

    /** Every text shown under [view], nested lists included. */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Depth-first and parent before children, so fragments nested inside other fragments' child
     * managers are found too.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * The first match in that walk, or null while no such fragment is attached; tests poll it
     * until it is non-null.
     */
    private inline fun <reified F : Fragment> FragmentActivity.find(): F? = fragments(supportFragmentManager).filterIsInstance<F>().firstOrNull()

    /** The seeded packs (seed.json) whose name or details [view] shows. */
    private fun packTexts(view: View?): Set<String> {
        // A pack counts as shown when either of its two strings is a substring of any shown text.
        // For example, texts "Six-pack" and "Salted" give {p2, p4}. An empty view gives an empty
        // set, which callers treat as not loaded yet.
        val shown = texts(view)
        return mapOf("p1" to listOf("Fizz Cola 2.25 L", "Returnable bottle"), "p2" to listOf("Fizz Cola can 354 ml x6", "Six-pack"),
            "p3" to listOf("Fizz Lemon 1.5 L", "Lemon soda"), "p4" to listOf("Crunch potato chips 150 g", "Salted"),
            "p5" to listOf("Fizz Lager 1 L", "Beer, 5% alcohol")).filterValues { it.any { name -> shown.any { text -> name in text } } }.keys
    }

    /** The lists shown under [view], nested ones included. */
    private fun lists(view: View?): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view) + (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun homeOfASeededLocationShowsItsCategoriesBrandsAndBanners() {
        // setup runs create, start and resume, so the fragments exist once the first frames run.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // A lambda, so every poll fetches the fragment and its view again instead of keeping a
        // view that was not yet there.
        val tab = { home.find<HomeGroceriesFragment>()?.view }
        // The wait covers both seeded brands, the three banners and both category names, so all
        // three loads have finished before the assertion.
        waitFrames { lists(tab()).any { it.adapter is BrandAdapter && it.adapter!!.itemCount == 2 } && lists(tab()).any { it.adapter is AdBannerAdapter && it.adapter!!.itemCount == 3 } && texts(tab()).containsAll(listOf("Drinks", "Snacks")) }
        assertTrue(texts(tab()).containsAll(listOf("Drinks", "Snacks")))
    }

    @Test
    fun aBrandOfTheHomesRowShowsAndOpensItsRoom() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Requires two laid-out children, not just two adapter items, so the view holder lookup
        // below finds a bound row.
        val brands = { lists(home.find<HomeGroceriesFragment>()?.view).firstOrNull { it.adapter is BrandAdapter && it.childCount == 2 } }
        waitFrames { brands() != null }
        // Looks up the row's adapter position by brand name in the adapter's current list; the !!
        // fails if that row is not laid out.
        val fizz = brands()!!.findViewHolderForAdapterPosition((brands()!!.adapter as BrandAdapter).currentList.indexOfFirst { it.brand.name == "Fizz" })!!
        // The click is only meaningful on a visible row with height, so the check comes before the
        // click.
        assertTrue((fizz as BrandAdapter.BrandViewHolder).brandImage.isShown && fizz.itemView.height > 0)
        fizz.itemView.performClick()

        // The click only recorded an intent; next checks that it targets BrandActivity and
        // launches it.
        val brand = next(BrandActivity::class.java)
        assertEquals("b1", brand.intent.getStringExtra("brand_id"))
        // Passes once the room fragment's title shows the brand's name.
        waitFrames { brand.find<BrandRoomFragment>()?.view?.findViewById<TextView>(R.id.txt_title)?.text?.toString() == "Fizz" }
    }

    @Test
    fun categoryShowsItsPacks() {
        // The category id goes in as an extra, the same way the program passes it when it starts
        // the screen.
        val screen = Robolectric.buildActivity(CategoryActivity::class.java,
            Intent(app, CategoryActivity::class.java).putExtra("category_id", "c1")).setup().get()
        // Waits for the first pack text and then compares the whole set of p1, p2 and p5.
        waitFrames { packTexts(screen.binding.recycler).isNotEmpty() }
        assertEquals(setOf("p1", "p2", "p5"), packTexts(screen.binding.recycler))
    }

    @Test
    fun theAvailableStoresScreenShowsTheFirstStoreNearby() {
        // Built with the extra that says it was opened from the home.
        val screen = Robolectric.buildActivity(AvailableStoresActivity::class.java,
            Intent(app, AvailableStoresActivity::class.java).putExtra("extra_screen", "home")).setup().get()
        // The store's name fills in once nearby stores load; only then is the first store image
        // checked.
        waitFrames { screen.binding.txtName.text.isNotEmpty() }
        assertEquals(View.VISIBLE, screen.binding.imgStore1.visibility)
    }

    @Test
    fun brandShowsItsPacks() {
        // Packs are looked up across the whole window, because the brand screen holds its list
        // inside a fragment.
        val screen = Robolectric.buildActivity(BrandActivity::class.java,
            Intent(app, BrandActivity::class.java).putExtra("brand_id", "b2").putExtra("brand_from_screen", "home")).setup().get()
        waitFrames { packTexts(screen.window.decorView).isNotEmpty() }
        assertEquals(setOf("p4"), packTexts(screen.window.decorView))
    }

    @Test
    fun searchShowsOnlyMatchingPacksAndNoneForAnEmptyTerm() {
        val screen = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // Submitting an empty term must leave the adapter with no items.
        screen.binding.searchView.setQuery("", true)
        waitFrames { true }
        assertEquals(0, screen.mAdapter.itemCount)
        // The expected p1 and p2 have "Cola" capitalised, so the lower-case term implies that
        // search ignores case; p3 and p5 do not contain the term.
        screen.binding.searchView.setQuery("cola", true)
        waitFrames { packTexts(screen.binding.packs).isNotEmpty() }
        assertEquals(setOf("p1", "p2"), packTexts(screen.binding.packs))
    }

    /** The activity the app started last, launched as Android would. */
    private fun <A : FragmentActivity> next(type: Class<A>): A {
        // Takes the oldest recorded start; if nothing was started the intent is null and the
        // class-name assertion fails.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        // Launches the activity with the recorded intent so that it gets the extras the app put in
        // it.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun aClosedStoresAddressShowsTheStockProblemTabWhoseCategoryOpensWithItsPacks() {
        // Saves a location that, going by the test's name, is served only by closed stores, so the
        // home shows the stock-problem tab.
        runBlocking { component.locationRepositoryProvider.get().saveLocation(SelectedAddress("Av. Cabildo 2000", null, Coordinates(-34.56, -58.45), null, null)) }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val tab = { home.find<HomeGroceriesStockProblemFragment>()?.view }
        // Waits until some laid-out row of a list in the tab shows the Drinks category.
        waitFrames { lists(tab()).any { list -> (0 until list.childCount).any { "Drinks" in texts(list.getChildAt(it)) } } }
        // Takes the tab's first list as the category list.
        val list = lists(tab()).first()
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Drinks" in texts(it) }.performClick()

        val category = next(StockProblemCategoryActivity::class.java)
        assertEquals("c1", category.intent.getStringExtra("category_id"))
        val packs = category.binding.recycler
        // Also waits until every adapter item is laid out as a child, so the set is not compared
        // while rows are still binding.
        waitFrames { packTexts(packs).isNotEmpty() && packs.childCount == packs.adapter!!.itemCount }
        assertEquals(setOf("p1", "p3"), packTexts(packs)) // the North Store's packs of the category
    }

    @Test
    fun aDeepLinkBannerOpensTheLinkedPack() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Picks the banner list by adapter type and its three seeded banners.
        val banners = { lists(home.find<HomeGroceriesFragment>()?.view).firstOrNull { it.adapter is AdBannerAdapter && it.adapter!!.itemCount == 3 } }
        waitFrames { (banners()?.childCount ?: 0) > 0 }
        val list = banners()!!
        val position = (list.adapter as AdBannerAdapter).currentList.indexOfFirst { it.id == "ad1" }
        // Scrolls first, because the holder lookup below returns null for rows that are not laid
        // out.
        list.scrollToPosition(position)
        waitFrames { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.img_banner).performClick()
        waitFrames { home.find<PackDialogFragment>() != null }
        // Banner ad1's link must open the pack dialog with pack p1 in its arguments.
        assertEquals("p1", home.find<PackDialogFragment>()!!.requireArguments().getString("packId"))
    }

    @Test
    fun linksWithoutTheSegmentTheyNeedOpenTheHomeAndNoPack() {
        // The first link ends at the pack segment with nothing after it, and handleIntent then
        // gets a link with only a host; neither may open a pack.
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(app, HomeActivity::class.java).setData(Uri.parse("wabi://app/pack"))).setup().get()
        home.handleIntent(Intent().setData(Uri.parse("wabi://x")))
        // Waits until the groceries tab is up, so that any dialog opened by the links would exist
        // by the time of the check.
        waitFrames { home.find<HomeGroceriesFragment>()?.view != null }
        assertNull(home.find<PackDialogFragment>())
    }

    @Test
    fun anAdBannersLandingLaysOutItsPacks() {
        // The banner id travels as an extra, the way a banner tap would send it.
        val screen = Robolectric.buildActivity(AdBannerActivity::class.java,
            Intent(app, AdBannerActivity::class.java).putExtra("extra_banner_id", "ad2")).setup().get()
        val list = screen.binding.recycler
        waitFrames { packTexts(list).isNotEmpty() && list.childCount == list.adapter!!.itemCount }
        assertEquals(setOf("p1", "p2"), packTexts(list)) // p3 is sold only by the North Store
    }

    @Test
    fun outOfCoverTheDiscountIsAskedForThroughThePhoneAndItsCode() {
        // Saves a location outside coverage, so the home shows the out-of-cover fragment.
        runBlocking { component.locationRepositoryProvider.get().saveLocation(SelectedAddress("Av. Colón 100", null, Coordinates(-31.42, -64.19), null, null)) }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitFrames { home.find<OutOfCoverFragment>()?.view != null }
        home.find<OutOfCoverFragment>()!!.requireView().findViewById<View>(R.id.btn_get_discount).performClick()

        val discount = next(PhoneDiscountActivity::class.java)
        // The shown country prefix plus the typed digits make the phone number under which the
        // backend keeps the pending code.
        discount.findViewById<EditText>(R.id.txt_phone).setText("5550002")
        val phone = discount.findViewById<TextView>(R.id.txt_country_prefix).text.toString() + "5550002"
        discount.findViewById<View>(R.id.btn_continue).performClick()
        // The digit fields only appear once the code step is shown.
        waitFrames { discount.findViewById<View>(R.id.etxt_digit1) != null }
        // The code is read from the backend's pending code for that phone; the four fields below
        // take its first four characters.
        val code = server.store().account.pendingCode(phone).code()
        listOf(R.id.etxt_digit1, R.id.etxt_digit2, R.id.etxt_digit3, R.id.etxt_digit4).forEachIndexed { i, id ->
            discount.findViewById<EditText>(id).setText(code[i].toString())
        }
        discount.findViewById<EditText>(R.id.etxt_digit4).append("7") // a digit typed into a full field
        // The fourth field must keep the digit it already had.
        assertEquals(code[3].toString(), discount.findViewById<EditText>(R.id.etxt_digit4).text.toString())
        discount.findViewById<View>(R.id.btn_continue).performClick()
        waitFrames { discount.find<DiscountCongratulationsFragment>()?.view != null }

        discount.find<DiscountCongratulationsFragment>()!!.requireView().findViewById<View>(R.id.btn_accept).performClick()
        // Accepting sends the request asynchronously, so the test polls the server.
        waitFrames { server.store().account.discountRequests().isNotEmpty() }
        // Exactly one request, from the customer that the backend created for that phone.
        assertEquals(listOf(server.store().customerByPhone(phone).id()), server.store().account.discountRequests())
        waitFrames { discount.isFinishing } // back on the home, which now shows the discount as asked for
        waitFrames { home.find<OutOfCoverFragment>()!!.requireView().findViewById<View>(R.id.lyt_step_2).visibility == View.VISIBLE }
    }

    @Test
    fun aStockProblemBrandOpensOnItsRoomWithItsNameAndTheStoresWarning() {
        runBlocking { component.locationRepositoryProvider.get().saveLocation(SelectedAddress("Av. Cabildo 2000", null, Coordinates(-34.56, -58.45), null, null)) }
        // Opens a brand directly at the closed-stores location, with the same extras as a tap on
        // the home.
        val screen = Robolectric.buildActivity(StockProblemBrandActivity::class.java, Intent(app, StockProblemBrandActivity::class.java)
            .putExtra("brand_id", "b1").putExtra("brand_from_screen", "home")).setup().get()
        // Yields the binding only once the room fragment's view exists, so it is never read before
        // the view is created.
        val room = { screen.find<StockProblemBrandRoomFragment>()?.takeIf { it.view != null }?.binding }
        // Waits for both the title and the warning text, because they load separately.
        waitFrames { room()?.txtTitle?.text?.toString() == "Fizz" && room()!!.warningItem.txt.text.isNotEmpty() }
        // The warning must be the high-demand text from the app's resources.
        assertEquals(app.getString(R.string.stock_problem_high_demand), room()!!.warningItem.txt.text.toString())
        assertEquals(null, shadowOf(app).nextStartedActivity) // it stays on the brand
    }
}
