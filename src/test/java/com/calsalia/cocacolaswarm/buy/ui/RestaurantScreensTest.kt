package com.calsalia.cocacolaswarm.buy.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.SwarmComponent
import app.requests.LanguageTag
import app.ui.HomeFragment
import app.ui.HomeRestaurantsFragment
import app.ui.HomeScreenPagerAdapter
import com.calsalia.cocacolaswarm.browse.vo.HomeScreen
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
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.waitUntil

/** The restaurants tab, a restaurant's menu and a product into the restaurant cart, on the program's own application. */
@RunWith(RobolectricTestRunner::class)
class RestaurantScreensTest {
    private lateinit var server: BackendServer
    private val app get() = ApplicationProvider.getApplicationContext<SwarmApp>()
    private val component get() = app.generatedComponent() as SwarmComponent

    @Before
    fun start() {
        server = BackendServer.start()
        System.setProperty(LanguageTag.SERVER_URL_PROPERTY, server.baseUrl())
        runBlocking {
            component.locationRepositoryProvider.get()
                .saveLocation(SelectedAddress("Av. Rivadavia 100", null, Coordinates(-34.6037, -58.3816), null, null))
        }
        val session = server.store().issueSession("cu1")
        component.userPrefsStorageProvider.get().saveCredentials(session.accessToken(), session.refreshToken())
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aRestaurantsMenuShowsItsCategoriesAndProducts() {
        val menu = Robolectric.buildActivity(RestaurantActivity::class.java, RestaurantActivity.factory.createIntent("r1")).setup().get()
        waitUntil { menu.binding.recyclerProducts.adapter!!.itemCount > 0 && menu.binding.recyclerRestaurantCategory.adapter!!.itemCount > 0 }
        val categories = menu.viewModel.categoryHeaderItems.value!!.filterIsInstance<RestaurantHeaderItem.RestaurantCategoryItem>().map { it.name }
        assertEquals(listOf("Burgers", "Sides"), categories)
        val products = menu.viewModel.productItems.value!!.map {
            when (it) { is RestaurantProductListItem.Title -> it.title; is RestaurantProductListItem.Product -> it.product.name } }
        assertEquals(listOf("Burgers", "Classic burger", "Sides", "Fries"), products)
    }

    private fun FragmentActivity.idle() = waitUntil { true }

    private inline fun <reified T : Fragment> find(fm: FragmentManager): T? = T::class.java.cast(find(fm, T::class.java))

    private fun find(fm: FragmentManager, type: Class<*>): Fragment? =
        fm.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) it else find(it.childFragmentManager, type) }

    private fun rowWith(list: RecyclerView, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(text) }

    private fun texts(v: Any): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
