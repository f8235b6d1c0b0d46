package com.calsalia.cocacolaswarm.buy.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.di.SwarmComponent
import app.requests.LanguageTag
import app.restriction.CustomerLiveData
import app.ui2.RatingDialogFragment
import backend.BackendServer
import backend.BackendStore
import backend.RestaurantsStore
import com.calsalia.cocacolaswarm.SwarmApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.waitUntil

/** The restaurant delivery tracking screen, on the program's own application, DI and the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class RestaurantOrderScreensTest {
    private lateinit var server: BackendServer
    private val app get() = ApplicationProvider.getApplicationContext<SwarmApp>()
    private val component get() = app.generatedComponent() as SwarmComponent

    @Before
    fun start() {
        server = BackendServer.start()
        System.setProperty(LanguageTag.SERVER_URL_PROPERTY, server.baseUrl())
        val session = server.store().issueSession("cu1")
        component.userPrefsStorageProvider.get().saveCredentials(session.accessToken(), session.refreshToken())
        CustomerLiveData.saveCustomerId(component.sharedPrefsProvider.get(), "cu1")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun ratingADeliveredOrderWithAProblemStoresIt() {
        val id = placed("CASH")
        server.store().restaurants().setStatus(id, "DELIVERED")
        val screen = track(id)
        val rating = shown<RatingDialogFragment>(screen)
        rating.binding.rating.rating = 2f
        waitUntil { rating.viewModel.selectableProblems.value.orEmpty().isNotEmpty() }
        rating.onProblemSelected("COLD_FOOD")
        waitUntil { rating.binding.btnRating.isEnabled }
        rating.binding.btnRating.performClick()

        waitUntil { server.store().restaurants().delivery(id).rating() != null }
        assertEquals("COLD_FOOD", server.store().restaurants().delivery(id).rating().problem())
    }

    /** Two burgers with cheese and bacon and a large fries, placed on the server as the app would place them. */
    private fun placed(payment: String): String {
        val restaurants = server.store().restaurants()
        val items = listOf(RestaurantsStore.Item("r1p1", 2, mapOf("r1m3" to 1, "r1m4" to 1)),
            RestaurantsStore.Item("r1p2", 1, mapOf("r1m6" to 1)))
        val at = BackendStore.Location(-34.6037, -58.3816)
        val hash = restaurants.simulate("r1", items, at, payment).orderHash()
        return restaurants.place("cu1", "r1", items, at, "Av. Rivadavia 100", null, null, hash, payment, null).id()
    }

    private fun track(id: String): RestaurantDeliveryDetailActivity = Robolectric.buildActivity(
        RestaurantDeliveryDetailActivity::class.java,
        Intent(app, RestaurantDeliveryDetailActivity::class.java).putExtra("extra_delivery_id", id)).setup().get()

    private inline fun <reified T : Fragment> shown(activity: FragmentActivity): T {
        waitUntil { activity.supportFragmentManager.findFragmentByTag(T::class.java.name)?.view != null }
        return activity.supportFragmentManager.findFragmentByTag(T::class.java.name) as T
    }
}
