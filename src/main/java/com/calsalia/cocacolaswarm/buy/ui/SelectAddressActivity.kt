/*
 * Lists wallet addresses and lets the user choose, edit, remove or add one. Adding from the
 * current location goes through a permission request and a location wait, or through one
 * fused-location update whose callback stops further updates and opens the map at those
 * coordinates. Choosing an address runs the view model's suspend selectAddress in lifecycleScope
 * and finishes only after it returns; a RESULT_OK from a screen started through intentLauncher
 * also closes this one.
 */
package com.calsalia.cocacolaswarm.buy.ui

import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.ui.ClickHandler
import app.ui.ClickListener
import app.ui.ObserverDispatcher2
import app.ui.ViewClickHandler
import app.ui2.AddressMenuClickListener
import app.ui2.BaseSelectAddressActivity
import app.ui2.WalletAddressAdapter
import app.ui2.waitForLocationAndStartMapActivity
import com.calsalia.cocacolaswarm.buy.vm.SelectAddressViewModel
import com.calsalia.cocacolaswarm.databinding.ActivitySelectAddressBinding
import com.calsalia.cocacolaswarm.db.WalletAddress
import com.calsalia.wabi.shareddb.Coordinates
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.wabi.customer.R
import kotlinx.coroutines.launch

/**
 * The wallet's addresses, opened from the home title: picking one makes it the selected address;
 * the current location or the map adds a new one; each row's menu edits or removes it.
 */
class SelectAddressActivity : BaseSelectAddressActivity(), WalletAddressAdapter.AddressActionListener {
    internal val viewModel: SelectAddressViewModel by viewModels()
    lateinit var binding: ActivitySelectAddressBinding
    val adapter = WalletAddressAdapter(this)
    /**
     * Set from extra_request_address in onCreate; false when the extra is missing.
     */
    var requestingAddress = false
    lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    /**
     * Held as a Lazy rather than delegated, so callers read .value; the callback is created once,
     * and removeLocationUpdates(this) therefore removes that same instance.
     */
    val locationCallback = lazy {
        object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // A null lastLocation is ignored and updates keep running until a real location
                // arrives.
                result.lastLocation?.let {
                    // Updates are removed before the map opens, so a later result cannot start a
                    // second map screen.
                    fusedLocationProviderClient.removeLocationUpdates(this)
                    launchMapWithLocation(it)
                }
            }
        }
    }

    /**
     * Registered during construction, as the result API requires before the activity starts; a
     * denied permission does nothing.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) lifecycleScope.launch { waitForLocationAndStartMapActivity() }
    }

    /**
     * Only RESULT_OK closes the list; any other result returns to it.
     */
    val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_address)
        requestingAddress = intent.getBooleanExtra("extra_request_address", false)
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        binding.recycler.adapter = adapter
        binding.txtActualLocation.setOnClickListener(ClickListener(this, 9))
        binding.txtManualLocation.setOnClickListener(ViewClickHandler(this, 12))
        binding.btnAdd.setOnClickListener(ClickHandler(this, 15))
        // The ?. skips observing when addressSource is null.
        viewModel.addressSource?.observe(this, ObserverDispatcher2(this, 10))
    }

    fun launchMapWithLocation(location: Location) {
        startActivity(
            AddAddressMapActivity.createIntent(
                coordinates = Coordinates(location.latitude, location.longitude),
                saveInWallet = true
            )
        )
    }

    override fun onMoreClicked(address: WalletAddress, anchorView: View) {
        PopupMenu(this, anchorView).apply {
            inflate(R.menu.menu_address_options)
            // The listener receives both the address and the menu, so the picked action applies to
            // this row.
            setOnMenuItemClickListener(AddressMenuClickListener(this@SelectAddressActivity, address, this))
            show()
        }
    }

    override fun onAddressClicked(address: WalletAddress) {
        lifecycleScope.launch {
            // finish runs only after selectAddress completes, so leaving the screen waits for the
            // selection to be applied.
            viewModel.selectAddress(address)
            finish()
        }
    }
}
