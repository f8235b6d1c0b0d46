package com.calsalia.cocacolaswarm

import analytics.events.AnalyticsTracker
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.WorkManager
import app.di.InjectableApplication
import com.google.firebase.FirebaseApp
import com.google.mlkit.common.sdkinternal.MlKitContext

/**
 * The application: its component fills [workerFactory] and [analyticsHelper] before
 * super.onCreate() returns; WorkManager is built with the injected worker factory.
 */
class SwarmApp : InjectableApplication(), Configuration.Provider {

    lateinit var workerFactory: HiltWorkerFactory

    lateinit var analyticsHelper: AnalyticsTracker

    /** Set once the closed-stores dialog has been shown in this process. */
    var appInitialized = false

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun onCreate() {
        super.onCreate()
        // No manifest merger registers WorkManager's startup initializer, so it starts here.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(this, workManagerConfiguration)
        }
        // Nor Firebase's and ML Kit's init providers, which start the default app that the home tab's version fetch
        // reads and the context that the QR scanner's input image reads.
        FirebaseApp.initializeApp(this)
        MlKitContext.initializeIfNeeded(this)
    }
}
