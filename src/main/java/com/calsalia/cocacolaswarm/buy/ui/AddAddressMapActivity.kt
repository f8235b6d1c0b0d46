/*
 * Lets the user pick or edit an address on a map, seeding the view model from intent extras and
 * wiring the views to its LiveData. The map arrives asynchronously through MapReadyListener, and
 * updateMapLocation then moves the camera and keeps one house marker in step with the selected
 * coordinates. Typing in the details and notes fields, or choosing an address type, writes a copy
 * of selectedAddress back into the view model. The modify-only extra starts the location as
 * confirmed, changes the address type adapter's flag and leaves the continue button without a
 * listener. createIntent builds the launching intent using the same extra keys onCreate reads.
 */
package com.calsalia.cocacolaswarm.buy.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import app.dispatch.ObserverAdapter
import dispatch.ResultDispatcher
import app.observers.ObserverDispatcher
import app.ui.SwitchObserver
import app.ui.listeners.ClickRouter
import app.ui2.AddAddressMapLocationObserver
import app.ui2.AddAddressMapObserver
import app.ui2.AddressTypeAdapter
import app.ui2.HiltAddAddressMapActivity
import app.ui2.MapReadyListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vm.AddAddressMapViewModel
import com.calsalia.cocacolaswarm.buy.vo.SelectableAddressType
import com.calsalia.cocacolaswarm.databinding.ActivityAddAddressMapBinding
import com.calsalia.wabi.shareddb.Coordinates
import app.observers.ErrorMessageBinder

class AddAddressMapActivity : HiltAddAddressMapActivity() {

    lateinit var binding: ActivityAddAddressMapBinding
    lateinit var analyticsHelper: AnalyticsTracker

    /**
     * Null until a map is available, and updateMapLocation does nothing while it is null.
     */
    var map: GoogleMap? = null
    /**
     * Holds the current house marker; updateMapLocation removes it before adding a new one, so
     * this code keeps at most one on the map.
     */
    var marker: Marker? = null

    val viewModel: AddAddressMapViewModel by viewModels()
    /**
     * Created as a field initializer because the Activity Result API requires registration before
     * the activity reaches STARTED. Results go to ResultDispatcher.
     */
    @JvmField val autocompleteLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        ResultDispatcher(this, 10)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_add_address_map)

        // Places must be initialized before Autocomplete intents are built, and the check skips
        // initializing again if it was already done.
        if (!Places.isInitialized()) {
            Places.initialize(this, getString(R.string.google_maps_key))
        }

        val inputDialogBinder = ErrorMessageBinder()
        inputDialogBinder.bind(viewModel.mapLocation, this, supportFragmentManager)


        val mapFragment: SupportMapFragment =
            (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment)
        // The map loads asynchronously, so nothing that needs it may assume it exists once
        // onCreate returns.
        mapFragment.getMapAsync(MapReadyListener(this, mapFragment))

        // Defaults to false when the extra is absent, which gives the full flow with the continue
        // button active.
        val onlyModifyAddressInfo = intent.getBooleanExtra("extra_only_modify_address_info", false)

        viewModel.setLocationConfirmed(onlyModifyAddressInfo)

        val addressTypeAdapter =
            AddressTypeAdapter(object : AddressTypeAdapter.OnAddressTypeClickListener {
                override fun onAddressTypeSelected(selectableAddressType: SelectableAddressType) {
                    // copy on a null value yields null, so a type tap is dropped until
                    // selectedAddress holds an address.
                    viewModel.selectedAddress.value =
                        viewModel.selectedAddress.value?.copy(addressType = selectableAddressType.addressType.addressType)

                    // The details field is only shown for buildings
                    when (selectableAddressType.addressType.addressType) {
                        "BUILDING" -> {
                            // Animating only when visibility differs means a repeated tap on the
                            // same type does not replay the transition.
                            if (binding.lytTxtDetails.visibility != View.VISIBLE) {
                                binding.motionLayout.setTransitionDuration(500)
                                binding.motionLayout.setTransition(
                                    R.id.hide_lyt_txt_details,
                                    R.id.show_lyt_txt_details
                                )
                                binding.motionLayout.transitionToEnd()
                            }
                        }
                        else -> {
                            if (binding.lytTxtDetails.visibility == View.VISIBLE) {
                                binding.motionLayout.setTransitionDuration(500)
                                binding.motionLayout.setTransition(
                                    R.id.show_lyt_txt_details,
                                    R.id.hide_lyt_txt_details
                                )
                                // Clearing street2 as the details field hides keeps a building's
                                // extra line from staying on another address type.
                                viewModel.setStreet2(null)
                                binding.motionLayout.transitionToEnd()
                            }
                        }
                    }
                }
            }, !onlyModifyAddressInfo)

        binding.recycler.adapter = addressTypeAdapter
        viewModel.addressTypeList.observe(this, ObserverAdapter(addressTypeAdapter, 6))

        // Each extra that createIntent left out arrives here as null.
        viewModel.selectAddress(
            intent.getStringExtra("extra_street1"),
            intent.getStringExtra("extra_street2"),
            intent.getParcelableExtra("extra_coordinates"),
            intent.getStringExtra("extra_notes"),
            intent.getStringExtra("extra_address_type"),
            intent.getStringExtra("extra_address_id")
        )

        viewModel.getSelectedAddress().observe(this, ObserverDispatcher(this, 13))

        binding.etxtAddressDetails.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(editable: Editable?) {
                // Blank input becomes null and anything else is trimmed, so "  Apt 4 " is stored
                // as "Apt 4" and "   " is stored as null.
                viewModel.setStreet2(
                    editable?.takeUnless { it.isBlank() }?.toString()?.trim()
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.etxtNotes.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(editable: Editable?) {
                // Same blank-to-null and trim rule as the details field, but it writes through a
                // copy of selectedAddress and is a no-op while that is null.
                viewModel.selectedAddress.value = viewModel.selectedAddress.value?.copy(
                    notes = editable?.takeUnless { it.isBlank() }?.toString()?.trim()
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        viewModel.mediatedState.observe(this, AddAddressMapObserver(this, 0))

        // In modify-only mode the continue button gets no click listener from this code.
        if (!onlyModifyAddressInfo) {
            binding.btnContinue.setOnClickListener(ClickRouter(this, 4))
        }

        viewModel.isAddressValid.observe(this, SwitchObserver(this, 4))

        viewModel.customerToken.observe(
            this,
            AddAddressMapLocationObserver(this, onlyModifyAddressInfo)
        )
    }

    /**
     * Asks only for id, name and coordinates and pre-fills the search with text.
     * FLAG_ACTIVITY_CLEAR_TOP makes an existing autocomplete instance in the task come to the
     * front instead of being stacked again.
     */
    fun createAutocompleteIntent(text: String?): Intent {
        val fields = listOf(
            Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG
        )

        return Autocomplete.IntentBuilder(
            AutocompleteActivityMode.FULLSCREEN, fields
        )
            .setInitialQuery(text)
            .build(this)
            .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
    }

    /**
     * Does nothing when coordinates or map is null. Otherwise it removes the old marker, jumps to
     * the point when instant is true or animates there when false, and then places a new house
     * marker at it.
     */
    fun updateMapLocation(coordinates: Coordinates?, instant: Boolean) {
        (coordinates?.takeIf { map != null })?.run {
            val latLng = LatLng(latitude, longitude)
            marker?.remove()
            val cameraUpdate = CameraUpdateFactory.newLatLng(latLng)

            if (instant) {
                map?.moveCamera(cameraUpdate)
            } else {
                map?.animateCamera(cameraUpdate)
            }

            marker = map?.addMarker(
                MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.img_house)).position(latLng)
            )
        }
    }

    companion object {
        /**
         * Builds an explicit intent by package and class name. Each argument that is null is left
         * out of the extras, so the receiver falls back to its own defaults.
         */
        fun createIntent(
            street1: String? = null, street2: String? = null, notes: String? = null,
            coordinates: Coordinates? = null, addressType: String? = null,
            addressId: String? = null, event: AnalyticsEvent? = null,
            onlyModifyAddressInfo: Boolean? = null, saveInWallet: Boolean? = null,
            editInWallet: Boolean? = null
        ): Intent {
            val intent = Intent(Intent.ACTION_VIEW)
                .setClassName("com.wabi.customer", AddAddressMapActivity::class.java.name)

            street1?.also { intent.putExtra("extra_street1", street1) }
            street2?.also { intent.putExtra("extra_street2", street2) }
            notes?.also { intent.putExtra("extra_notes", notes) }
            addressType?.also { intent.putExtra("extra_address_type", addressType) }
            addressId?.also { intent.putExtra("extra_address_id", addressId) }
            event?.also { intent.putExtra("extra_event", event) }
            coordinates?.also { intent.putExtra("extra_coordinates", coordinates) }
            // The Booleans are nullable so that null can mean "omit the extra", which makes
            // getBooleanExtra in onCreate return its false default.
            onlyModifyAddressInfo?.let { intent.putExtra("extra_only_modify_address_info", it) }
            saveInWallet?.let { intent.putExtra("save_in_wallet", it) }
            editInWallet?.let { intent.putExtra("edit_in_wallet", it) }

            return intent
        }
    }
}
