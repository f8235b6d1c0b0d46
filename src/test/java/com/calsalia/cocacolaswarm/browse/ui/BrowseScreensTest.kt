package com.calsalia.cocacolaswarm.browse.ui

import android.content.Intent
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
import app.ui.BrandAdapter
import app.ui.HomeGroceriesFragment
import app.ui2.AdBannerAdapter
import backend.BackendServer
import com.calsalia.cocacolaswarm.SwarmApp
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress
import com.calsalia.wabi.shareddb.Coordinates
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import testing.waitFrames

/** The groceries home, a category, a brand and search, each launched as the program starts it, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class BrowseScreensTest {
    private lateinit var server: BackendServer
    private val app get() = ApplicationProvider.getApplicationContext<SwarmApp>()
    private val component get() = app.generatedComponent() as SwarmComponent
    private val address = SelectedAddress("Av. de Mayo 500", null, Coordinates(-34.6037, -58.3816), null, null)

    @Before
    fun start() {
        ShadowChoreographer.setPostFrameCallbackDelay(16)
        server = BackendServer.start()
        System.setProperty(LanguageTag.SERVER_URL_PROPERTY, server.baseUrl())
        runBlocking { component.locationRepositoryProvider.get().saveLocation(address) }
    }

    @After
    fun stop() = server.stop()

    /** Every text shown under [view], nested lists included. */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private inline fun <reified F : Fragment> FragmentActivity.find(): F? = fragments(supportFragmentManager).filterIsInstance<F>().firstOrNull()

    /** The seeded packs (seed.json) whose name or details [view] shows. */
    private fun packTexts(view: View?): Set<String> {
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
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val tab = { home.find<HomeGroceriesFragment>()?.view }
        waitFrames { lists(tab()).any { it.adapter is BrandAdapter && it.adapter!!.itemCount == 2 } && lists(tab()).any { it.adapter is AdBannerAdapter && it.adapter!!.itemCount == 3 } && texts(tab()).containsAll(listOf("Drinks", "Snacks")) }
        assertTrue(texts(tab()).containsAll(listOf("Drinks", "Snacks")))
    }

    @Test
    fun categoryShowsItsPacks() {
        val screen = Robolectric.buildActivity(CategoryActivity::class.java,
            Intent(app, CategoryActivity::class.java).putExtra("category_id", "c1")).setup().get()
        waitFrames { packTexts(screen.binding.recycler).isNotEmpty() }
        assertEquals(setOf("p1", "p2", "p5"), packTexts(screen.binding.recycler))
    }

    @Test
    fun brandShowsItsPacks() {
        val screen = Robolectric.buildActivity(BrandActivity::class.java,
            Intent(app, BrandActivity::class.java).putExtra("brand_id", "b2").putExtra("brand_from_screen", "home")).setup().get()
        waitFrames { packTexts(screen.window.decorView).isNotEmpty() }
        assertEquals(setOf("p4"), packTexts(screen.window.decorView))
    }

    @Test
    fun searchShowsOnlyMatchingPacksAndNoneForAnEmptyTerm() {
        val screen = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        screen.binding.searchView.setQuery("", true)
        waitFrames { true }
        assertEquals(0, screen.mAdapter.itemCount)
        screen.binding.searchView.setQuery("cola", true)
        waitFrames { packTexts(screen.binding.packs).isNotEmpty() }
        assertEquals(setOf("p1", "p2"), packTexts(screen.binding.packs))
    }
}
