/*
 * Shows the onboarding slides and sends the user either to HomeActivity or to the address map
 * screen. While the activity is started, a non-null selected address from the view model opens
 * HomeActivity and finishes, but only when the "isLogged" extra is true. The location button asks
 * for fine location permission. If it is granted, updates arrive on the main looper through
 * WelcomeLocationCallback, which calls handleLocation to open the map screen with the coordinates.
 * If it is denied, the map screen opens without them. Every map launch goes through
 * locationSettingsLauncher, which continues to HomeActivity only on RESULT_OK, and onStop removes
 * the location updates.
 */
package com.calsalia.cocacolaswarm.browse.ui

import analytics.events.AnalyticsTracker
import android.Manifest
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.ClickListener
import app.ui.HiltActivity
import app.ui.OnBoardingSlidesAdapter
import app.ui.WelcomeAutoSlideJob
import app.ui.WelcomePageChangeListener
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.calsalia.cocacolaswarm.browse.vm.WelcomeActivityViewModel
import com.calsalia.cocacolaswarm.buy.ui.AddAddressMapActivity
import com.calsalia.cocacolaswarm.databinding.ActivityWelcomeBinding
import com.calsalia.wabi.shareddb.Coordinates
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WelcomeActivity : HiltActivity() {
    lateinit var binding: ActivityWelcomeBinding
    var loadJob: Job? = null
    var currentStep: String = "first"

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    @Inject
    lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    private val viewModel: WelcomeActivityViewModel by viewModels()

    /**
     * Both the denied-permission path and handleLocation use this launcher, so any result code
     * other than RESULT_OK, such as a cancel, leaves the user on this screen.
     */
    private val locationSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                startActivity(Intent(this@WelcomeActivity, HomeActivity::class.java))
                finish()
            }
        }

    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean? ->
        if (isGranted!!) {
            // Updates keep arriving until onStop removes the callback, and each result calls
            // handleLocation, so each one launches the map screen again.
            val request: LocationRequest = LocationRequest.create()
            fusedLocationProviderClient.requestLocationUpdates(
                request,
                locationCallback,
                Looper.getMainLooper()
            )
        } else {
            locationSettingsLauncher.launch(AddAddressMapActivity.createIntent())
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The value is false when the extra is absent, so a stored address on its own never skips
        // onboarding.
        val isLogged = getIntent().getBooleanExtra("isLogged", false)
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts when the activity is shown again, so an
            // address emitted after returning still redirects.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.selectedAddress.collect { address ->
                    if (address != null && isLogged) {
                        startActivity(Intent(this@WelcomeActivity, HomeActivity::class.java))
                        finish()
                    }
                }
            }
        }
        // The location button asks for the permission; its result starts the location lookup.
        binding.materialButton.setOnClickListener { permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION) }
        binding.button.setOnClickListener(ClickListener(this, 3))
        val adapter = OnBoardingSlidesAdapter()
        binding.viewPager.setAdapter(adapter)
        // The pager opens on the second slide, index 1, not the first.
        binding.viewPager.setCurrentItem(1)
        val count: Int = adapter.getCurrentList().size
        binding.viewPager.registerOnPageChangeCallback(
            WelcomePageChangeListener(
                this@WelcomeActivity,
                count
            )
        )
        // The job is bound to lifecycleScope, so it is cancelled when the activity is destroyed,
        // and loadJob keeps a handle to it.
        loadJob = lifecycleScope.launch { WelcomeAutoSlideJob(this@WelcomeActivity).slide() }
    }


    override fun onStop() {
        super.onStop()
        // This stops further handleLocation calls, and so further map launches, once the activity
        // is no longer visible.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    /**
     * The lazy delegate gives the request and the removal in onStop the same instance, which
     * removeLocationUpdates needs in order to match the registration.
     */
    private val locationCallback by lazy {
        WelcomeLocationCallback(this)
    }

    /**
     * A null location falls back to the map intent with no arguments, so the user still reaches
     * the map screen.
     */
    fun handleLocation(location: Location?) {
        val intent = if (location != null) {
            AddAddressMapActivity.createIntent(
                null,
                null,
                null,
                Coordinates(location.latitude, location.longitude)
            )
        } else {
            AddAddressMapActivity.createIntent()
        }
        locationSettingsLauncher.launch(intent)
    }
}
