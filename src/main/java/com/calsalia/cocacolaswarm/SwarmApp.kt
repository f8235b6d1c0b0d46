/*
 * The application class starts WorkManager with the injected worker factory, initializes Firebase,
 * ML Kit and Braze's in-app message handling, and enqueues two one-time workers. Injection happens
 * in super.onCreate(), so it must come first: every later step reads the lateinit fields. As
 * Configuration.Provider, it supplies WorkManager's configuration from that same factory.
 */
package com.calsalia.cocacolaswarm

import analytics.events.AnalyticsTracker
import analytics.events.InAppMessageAnalyticsListener
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.di.InjectableApplication
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.calsalia.cocacolaswarm.worker.AdvertisingIdWorker
import com.calsalia.cocacolaswarm.worker.RegisterAppBoyWorker
import com.google.firebase.FirebaseApp
import com.google.mlkit.common.sdkinternal.MlKitContext

/**
 * The application: its component fills [workerFactory] and [analyticsHelper] before
 * super.onCreate() returns; WorkManager is built with the injected worker factory.
 */
class SwarmApp : InjectableApplication(), Configuration.Provider {

    /**
     * Lets WorkManager build workers with injected dependencies; reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    lateinit var workerFactory: HiltWorkerFactory

    lateinit var analyticsHelper: AnalyticsTracker

    /** Set once the closed-stores dialog has been shown in this process. */
    var appInitialized = false

    /**
     * A getter, so each read builds a new Configuration from the current factory.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun onCreate() {
        super.onCreate()
        // No manifest merger registers WorkManager's startup initializer, so it starts here.
        if (!WorkManager.isInitialized()) {
            // The isInitialized guard avoids the exception that initialize throws when it is
            // called twice in one process.
            WorkManager.initialize(this, workManagerConfiguration)
        }
        // Nor Firebase's and ML Kit's init providers, which start the default app that the home tab's version fetch
        // reads and the context that the QR scanner's input image reads.
        FirebaseApp.initializeApp(this)
        MlKitContext.initializeIfNeeded(this)
        // Braze shows its in-app messages on the started activities; each one shown is logged through the tracker.
        registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
        // getInstance returns one process-wide manager, so this listener applies to every in-app
        // message shown.
        BrazeInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(InAppMessageAnalyticsListener(analyticsHelper))
        // The advertising id (sent with orders and at login) and the push token, once per install.
        val workManager = WorkManager.getInstance(this)
        // KEEP leaves existing work of the same unique name in place, so later launches do not
        // enqueue the worker again.
        workManager.enqueueUniqueWork("advertising_id", ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(AdvertisingIdWorker::class.java))
        workManager.enqueueUniqueWork("register_appboy", ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(RegisterAppBoyWorker::class.java))
    }
}
