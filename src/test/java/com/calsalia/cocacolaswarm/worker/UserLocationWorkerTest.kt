/*
 * Builds UserLocationWorker by hand through the application's workerFactory and runs its doWork
 * directly, with no WorkManager scheduling. The WorkerParameters carry a latitude and longitude
 * and use executors that run each task on the calling thread. The test expects success and expects
 * "wabi_prefs" to hold the price-list code the backend store assigns to that point.
 */
package com.calsalia.cocacolaswarm.worker

import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import app.requests.LanguageTag
import backend.BackendServer
import backend.BackendStore
import com.calsalia.cocacolaswarm.SwarmApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID
import java.util.concurrent.Executor

/** The launcher's location upload, built by the program's own worker factory, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class UserLocationWorkerTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        System.setProperty(LanguageTag.SERVER_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theWorkerEndsAndStoresTheLocationsPriceList() {
        val app = ApplicationProvider.getApplicationContext<SwarmApp>()
        // Runs each task at once on the calling thread, so no background pool is needed and work
        // finishes inside doWork.
        val direct = Executor { it.run() }
        // The progress and foreground updaters at the end throw through error(), so the test fails
        // if the worker ever reports progress or asks to run in the foreground.
        val params = WorkerParameters(UUID.randomUUID(), workDataOf("location_latitude" to -34.6037, "location_longitud" to -58.3816),
            listOf(), WorkerParameters.RuntimeExtras(), 1, 0, direct, Dispatchers.Default, WorkManagerTaskExecutor(direct),
            app.workerFactory, { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") })
        val worker = app.workerFactory.createWorker(app, UserLocationWorker::class.java.name, params) as UserLocationWorker

        // withTimeout fails the test if doWork has not returned within 20 s.
        assertEquals(ListenableWorker.Result.success(), runBlocking { withTimeout(20_000) { worker.doWork() } })
        // The !! fails here if the store has no price list for that point, before the preferences
        // are compared.
        val expected = server.store().priceListAt(BackendStore.Location(-34.6037, -58.3816))!!.code()
        assertEquals(expected, app.getSharedPreferences("wabi_prefs", 0).getString("last_price_list", null))
    }
}
