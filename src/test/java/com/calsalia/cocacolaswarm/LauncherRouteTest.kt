/*
 * Runs the program's real application and DI graph under Robolectric, seeding state through the
 * component's own providers. Each test starts the launcher activity and checks which activity it
 * opens next. launch polls the main looper until an activity is started, because routing may wait
 * on background work, so any seeding must happen before it is called. WorkManager is queried to
 * check which jobs the start enqueued.
 */
package com.calsalia.cocacolaswarm

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.di.SwarmComponent
import app.requests.LanguageTag
import backend.BackendServer
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity
import com.calsalia.cocacolaswarm.browse.ui.WelcomeActivity
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress
import com.calsalia.cocacolaswarm.login.ui.UserLoginActivity
import com.calsalia.cocacolaswarm.worker.AdvertisingIdWorker
import com.calsalia.cocacolaswarm.worker.RegisterAppBoyWorker
import com.calsalia.cocacolaswarm.worker.UserLocationWorker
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
import org.robolectric.Shadows.shadowOf

/** The launcher's three routes, each from a clean install, on the program's own application and DI. */
@RunWith(RobolectricTestRunner::class)
class LauncherRouteTest {
    private lateinit var server: BackendServer
    /**
     * Getters rather than stored values, so each access fetches the application Robolectric built
     * for the current test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<SwarmApp>()
    private val component get() = app.generatedComponent() as SwarmComponent
    private val address = SelectedAddress("Av. de Mayo 500", null, Coordinates(-34.6037, -58.3816), null, null)

    @Before
    fun start() {
        server = BackendServer.start()
        System.setProperty(LanguageTag.SERVER_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stop() = server.stop()

    /**
     * Builds and resumes the launcher, then idles the main looper every 20 ms until an activity is
     * started and returns its intent; after 20 seconds check fails with IllegalStateException.
     */
    private fun launch(): Intent {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            check(System.currentTimeMillis() < deadline) { "the launcher started nothing" }
            Thread.sleep(20)
        }
    }

    @Test
    fun cleanInstallOpensWelcome() {
        assertEquals(WelcomeActivity::class.java.name, launch().component!!.className)
    }

    @Test
    fun addressWithoutLoginOpensLoginThatEndsAtHome() {
        // Saving an address before launch leaves the launcher with an address but no login.
        runBlocking { component.locationRepositoryProvider.get().saveLocation(address) }
        val next = launch()
        assertEquals(UserLoginActivity::class.java.name, next.component!!.className)
        // The extra asks the login screen to continue to home when it ends; false is returned if
        // the extra is missing.
        assertTrue(next.getBooleanExtra("extra_when_ends_go_to_home", false))
    }

    @Test
    fun addressAndLoginOpenHomeAndUploadTheLocation() {
        runBlocking { component.locationRepositoryProvider.get().saveLocation(address) }
        val session = server.store().issueSession("cu1")
        component.userPrefsStorageProvider.get().saveCredentials(session.accessToken(), session.refreshToken())
        // saving the address enqueues an upload of its own: only the launcher's counts here
        WorkManager.getInstance(app).cancelAllWork().result.get()
        // Pruning deletes the cancelled records, so the tag query below finds only work enqueued
        // by the launcher.
        WorkManager.getInstance(app).pruneWork().result.get()
        assertEquals(HomeActivity::class.java.name, launch().component!!.className)
        val uploads = WorkManager.getInstance(app).getWorkInfosByTag(UserLocationWorker::class.java.name).get()
        assertTrue(uploads.isNotEmpty())
    }

    @Test
    fun theStartEnqueuesTheAdvertisingIdAndPushTokenWorkersOnce() {
        // Nothing is launched here: both unique jobs are already enqueued once the application
        // starts, and each name holds exactly one entry carrying its worker's class tag.
        val work = WorkManager.getInstance(app)
        val advertising = work.getWorkInfosForUniqueWork("advertising_id").get()
        val pushToken = work.getWorkInfosForUniqueWork("register_appboy").get()
        assertEquals(1, advertising.size)
        assertTrue(advertising[0].tags.contains(AdvertisingIdWorker::class.java.name))
        assertEquals(1, pushToken.size)
        assertTrue(pushToken[0].tags.contains(RegisterAppBoyWorker::class.java.name))
    }
}
