/*
 * Builds DeliveryUpdaterWorker by hand with a repository assembled from the program's classes over
 * an in-memory Room database, runs doWork once and checks the delivery it stored. The server side
 * is prepared first: a session for cu1 whose tokens are saved where the repository's credential
 * refresher reads them, then an order that is placed and marked delivered. WorkerParameters are
 * built directly, with an executor that runs tasks inline and progress and foreground callbacks
 * that throw, so the run fails if the worker reports either.
 */
package com.calsalia.cocacolaswarm.buy.repos

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import app.delivery.sync.DeliveryRepository
import app.delivery.sync.DeliveryRepository2
import app.net.HttpApiClient
import app.net.RequestExecutor
import app.requests.LanguageTag
import app.restriction.CustomerLiveData
import app.restriction.LoginTokenStore
import app.restriction.SessionCredentialsRefresher
import app.restriction.SpecialDiscountLiveData
import backend.BackendServer
import backend.BackendStore
import com.calsalia.cocacolaswarm.db.SwarmDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID
import java.util.concurrent.Executor

/** The delivery push's updater worker, built as the DI's worker factory builds it, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class DeliveryUpdaterWorkerTest {
    private lateinit var server: BackendServer
    /**
     * Assigned inside the test itself, which is why it is lateinit.
     */
    private lateinit var db: SwarmDb

    @Before
    fun start() {
        server = BackendServer.start()
        System.setProperty(LanguageTag.SERVER_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stop() {
        // Closes the in-memory database before stopping the server.
        db.close()
        server.stop()
    }

    @Test
    fun theWorkerStoresTheDeliveryTheServerNowHas() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // One preferences file is shared by the token store, the customer and discount live data
        // and the repository, so they all read the credentials saved below.
        val prefs = app.getSharedPreferences("wabi_prefs", 0)
        val executor = RequestExecutor(HttpApiClient("es-AR"))
        val queries = LanguageTag("es-AR")
        val tokens = LoginTokenStore(prefs)
        val session = server.store().issueSession("cu1")
        tokens.saveCredentials(session.accessToken(), session.refreshToken())
        // The database lives only in memory, and main-thread queries are allowed so that loadSync
        // can be called from the test thread.
        db = Room.inMemoryDatabaseBuilder(app, SwarmDb::class.java).allowMainThreadQueries().build()
        // WorkManager.initialize throws when WorkManager is already set up in the process, so it
        // is called only the first time.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        val repository = DeliveryRepository(DeliveryRepository2(SessionCredentialsRefresher(executor, tokens, queries, prefs), queries),
            db, CustomerLiveData(prefs), SpecialDiscountLiveData(prefs), WorkManager.getInstance(app), prefs)
        val at = BackendStore.Location(-34.6037, -58.3816)
        // The bill is priced on the server for two of p1 at the same location as the order.
        val placed = server.store().placeOrder("cu1", "CASH", "Main St 100", null, null, at, server.store().bill(at, "cu1", mapOf("p1" to 2)), null)
        // The server now holds the delivered status, which the worker is expected to fetch and
        // store.
        server.store().setDeliveryStatus(placed.id, "DELIVERED")

        // SwarmComponent's worker factory, case 2; work-testing is served only at 2.9.1, which doesn't run with work-runtime 2.10.0
        val factory = object : WorkerFactory() {
            // The factory ignores the class name and always builds this worker around the
            // repository above.
            override fun createWorker(context: Context, workerClassName: String, parameters: WorkerParameters): ListenableWorker =
                DeliveryUpdaterWorker(context, parameters, repository)
        }
        // Runs every task on the calling thread at once, so no work is left pending on another
        // thread.
        val direct = Executor { it.run() }
        // The input holds the placed order's id under "worker_delivery_id". The run attempt count
        // is 1 and the generation 0.
        val params = WorkerParameters(UUID.randomUUID(), workDataOf("worker_delivery_id" to placed.id), listOf(),
            WorkerParameters.RuntimeExtras(), 1, 0, direct, Dispatchers.Default, WorkManagerTaskExecutor(direct), factory,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") })
        val worker = factory.createWorker(app, DeliveryUpdaterWorker::class.java.name, params) as DeliveryUpdaterWorker

        // doWork is called straight from runBlocking, without WorkManager scheduling it, and must
        // report success.
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        // Reads the stored delivery synchronously, which relies on the main-thread queries allowed
        // above.
        assertEquals("DELIVERED", db.deliveryDao().loadSync(placed.id).status)
    }
}
