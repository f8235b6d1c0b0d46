/*
 * The launcher activity waits for the stored address before observing the customer token, so
 * routing never runs while the address is still unset.
 */
package com.calsalia.cocacolaswarm

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.SharedScreenObserver
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkManager
import app.di.InjectableActivity
import com.calsalia.cocacolaswarm.browse.vm.HomeDataViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The launcher: once the stored address has been read, routes to welcome, login or home by the logged-in flag
 * (androidx.lifecycle.SharedScreenObserver case 1).
 */
class MainActivity : InjectableActivity() {

    lateinit var workManager: WorkManager

    /**
     * Scoped to this activity by viewModels, so it outlives configuration changes for as long as
     * the activity does.
     */
    val homeDataViewModel: HomeDataViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // The address is read from a DataStore off the main thread: route only once it is known.
            homeDataViewModel.selectedAddress = homeDataViewModel.repository.getLocationFlow().first()
            // Registering here, after the address is assigned, means the observer only ever sees
            // token values once selectedAddress holds the stored location.
            homeDataViewModel.customerToken.observe(this@MainActivity, SharedScreenObserver(this@MainActivity, 1))
        }
    }
}
