/*
 * Lets the user pick, review and confirm an address, with a map preview and editable detail
 * fields. An address is loaded by the id passed in the intent, or from the view model's default
 * address, and handed to the view model. Every change to the view model's selectedAddress redraws
 * the map marker and refills the text fields. Map taps open the map screen and address taps open
 * Places autocomplete; both return through onActivityResult, which writes a new selectedAddress.
 * Confirm merges the edited text into that address and then saves it, edits it or just confirms it
 * before finishing.
 */
package com.calsalia.cocacolaswarm.buy.ui

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import com.calsalia.cocacolaswarm.buy.vm.AddAddressMapViewModel
import com.calsalia.cocacolaswarm.buy.vo.CurrentSelectedAddress
import com.calsalia.cocacolaswarm.databinding.ActivityAddAddressBinding
import dagger.hilt.android.AndroidEntryPoint
import app.observers.ErrorMessageBinder
import app.net.Result
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.wabi.customer.R
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import com.calsalia.wabi.shareddb.Coordinates
import javax.inject.Inject

@AndroidEntryPoint
class AddAddressActivity : AppCompatActivity(), OnMapReadyCallback {
    private lateinit var binding: ActivityAddAddressBinding
    private lateinit var viewModel: AddAddressMapViewModel

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Not injected: a fresh instance is created and bound in every onCreate.
     */
    lateinit var pickerHelper: ErrorMessageBinder
    @Inject lateinit var analyticsHelper: AnalyticsTracker

    /**
     * Stays null until onMapReady, so any address that arrives earlier draws nothing until the map
     * exists.
     */
    private var map: GoogleMap? = null
    /**
     * The padding is applied even when there is nothing to show. Clearing the map first keeps at
     * most one marker, and the camera then zooms to level 18 on it.
     */
    private fun showSelectedAddress(selectedAddress: CurrentSelectedAddress?) {
        val map = map ?: return
        val padding = resources.getDimensionPixelSize(R.dimen.map_padding_start)
        val paddingBottom = resources.getDimensionPixelSize(R.dimen.add_address_padding_bottom)
        map.setPadding(padding, 0, 0, paddingBottom)
        val coordinates = selectedAddress?.location ?: return

        map.clear()
        val latLng = LatLng(coordinates.latitude, coordinates.longitude)
        val marker = map.addMarker(
            MarkerOptions()
                .position(latLng)
        )

        marker?.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_dot_30))

        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f))
    }

    /**
     * Stores the map and redraws the current address, which covers an address that was set before
     * the map finished loading.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.uiSettings.isZoomControlsEnabled = false
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        googleMap.setOnMapClickListener {
            // Taps are ignored until some address has been selected.
            val selectedAddress = viewModel.selectedAddress.value ?: return@setOnMapClickListener

            val intent = Intent(baseContext, AddAddressMapActivity::class.java).also {
                it.putExtra("extra_address", selectedAddress)
            }

            // Request code 1: address picked on the map screen
            startActivityForResult(intent, 1)
        }
        map = googleMap
        showSelectedAddress(viewModel.selectedAddress.value)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The Places SDK must be initialized before the autocomplete intent is built. The check
        // avoids initializing it again on each onCreate.
        if (!Places.isInitialized()) {
            Places.initialize(this, getString(R.string.google_maps_key))
        }

        binding = ActivityAddAddressBinding.inflate(layoutInflater).also { setContentView(it.root) }

        viewModel = ViewModelProvider(this, viewModelFactory)[AddAddressMapViewModel::class.java]

        pickerHelper = ErrorMessageBinder()
        pickerHelper.bind(viewModel.mapLocation, this, supportFragmentManager)

        with(viewModel) {
            // With no id, the default address is used; otherwise the address is loaded from the
            // database by that id. Null emissions are skipped by ?.run, and each non-null one is
            // forwarded to selectAddress.
            val id = intent.getStringExtra("extra_address_id")
            when (id) {
                null -> defaultAddress.observe(this@AddAddressActivity) { it?.run { selectAddress(street1, street2, location, notes, addressType, addressId) } }
                else -> {
                    val address = repository.database.addressDao().load(id)
                    // The id from the intent is passed here, not the loaded row's addressId.
                    address.observe(this@AddAddressActivity) { it?.run { selectAddress(street1, street2, location, notes, addressType, id) } }
                }
            }
        }

        binding.btnBack.setOnClickListener { onBackPressed() }

        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)

        // Runs again after every map or autocomplete result and overwrites both edit texts, so
        // details typed before leaving the screen are replaced by the new address's street2 and
        // notes.
        viewModel.selectedAddress.observe(this) {
            showSelectedAddress(it)
            binding.txtAddress.text = it?.street1.orEmpty()
            binding.etxtAddressDetails.setText(it?.street2.orEmpty())
            binding.etxtNotes.setText(it?.notes.orEmpty())
        }

        // Blank fields get the flat background and filled fields get the stroked one. The detail
        // and notes fields share the same rule.
        binding.etxtAddressDetails.doAfterTextChanged {
            binding.layoutAddressDetails.setBackgroundResource(if (it.isNullOrBlank()) R.drawable.bkg_f6f7fc_rounded_6 else R.drawable.bkg_white_rounded_6_stroke_eaecf2_1dp)
        }

        binding.etxtNotes.doAfterTextChanged {
            binding.layoutNotes.setBackgroundResource(if (it.isNullOrBlank()) R.drawable.bkg_f6f7fc_rounded_6 else R.drawable.bkg_white_rounded_6_stroke_eaecf2_1dp)
        }

        // Only ID, NAME and LAT_LNG are requested, which is why the result handler falls back to
        // the place name when no address is present.
        binding.txtAddress.setOnClickListener {
            try {
                startActivityForResult(

                    Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.FULLSCREEN,
                        listOf(
                                Place.Field.ID,
                                Place.Field.NAME,
                                Place.Field.LAT_LNG
                        )
                    ).build(this),

                // Request code 4: place chosen in the autocomplete screen
                4
                )
            } catch (e: GooglePlayServicesRepairableException) {
                // Ignored: autocomplete cannot be shown.
            } catch (e: GooglePlayServicesNotAvailableException) {
                // Ignored: autocomplete cannot be shown.
            }
        }

        // Read once at creation. If both flags are true, save takes precedence over edit.
        val save = intent.getBooleanExtra("extra_save_address", false)
        val edit = intent.getBooleanExtra("extra_edit_address", false)

        binding.btnConfirm.setOnClickListener {
            analyticsHelper.logEvent(
                AnalyticsEvent(
                    "CartClickConfirmAddress",
                    bundleOf("screenName" to "CartConfirmAddress",
                    "label" to "ConfirmAddress")
                )
            )

            // The analytics event is logged even when there is no address and the tap does
            // nothing.
            val selectedAddress = viewModel.selectedAddress.value ?: return@setOnClickListener

            // The coordinates always come from the selected address. Only the three text fields
            // come from the UI.
            val mergedAddress = selectedAddress.copy(
                    street1 = binding.txtAddress.text.toString(),
                    street2 = binding.etxtAddressDetails.text.toString(),
                    location = selectedAddress.location,
                    notes = binding.etxtNotes.text.toString(),
            )
            // For example, save=false and edit=true calls editAddress, while both false gives null
            // and takes the local confirm path.
            val liveData =
                if (save) viewModel.saveAddress(mergedAddress)
                else if (edit) viewModel.editAddress(mergedAddress)
                else null
            // Only Success sets RESULT_OK, but any result that is not Loading finishes the screen.
            // A failed save therefore closes it without RESULT_OK.
            if (liveData != null) liveData.observe(this) {
                if (it is Result.Success) setResult(RESULT_OK)
                if (it !is Result.Loading) finish()
            }
            else {
                // With no persistence requested, the merged address is written back to the view
                // model before confirmAddress runs, so that call sees the edited text.
                setResult(RESULT_OK)
                viewModel.selectedAddress.value = mergedAddress
                viewModel.confirmAddress()
                finish()
            }
        }
    }

    override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results from either screen leave the current address unchanged.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            // Address picked on the map screen
            1 -> {
                // A result without the parcelable extra is ignored.
                val address = data?.getParcelableExtra<CurrentSelectedAddress>("extra_address") ?: return
                viewModel.selectedAddress.value = address
            }
            // Place chosen in the autocomplete screen
            4 -> {
                if (data == null) return
                val place = Autocomplete.getPlaceFromIntent(data)
                // A place with no coordinates is dropped, since the map and the saved address both
                // need a location.
                val location = place?.latLng ?: return
                // This builds a new address with no type or id and with empty street2 and notes,
                // so the observer clears the detail and notes fields.
                val input = CurrentSelectedAddress(
                    street1 = place.address ?: place.name,
                    street2 = "",
                    location = Coordinates(location.latitude, location.longitude),
                    notes = "",
                    addressType = null, addressId = null
                )

                viewModel.selectedAddress.value = input
            }
        }
    }
}
