package com.calsalia.cocacolaswarm.buy.ui

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.core.analytics.tracking.AnalyticsEvent
import com.core.analytics.tracking.AnalyticsHelper
import com.core.app.buy.address.AddAddressViewModel
import com.core.app.buy.address.AddressLoadObserver
import com.core.app.databinding.AddAddressBinding
import com.core.app.ui.di.Injectable
import com.core.app.ui.loading.LoadingHelper
import com.core.shared.Resource
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress
import com.calsalia.cocacolaswarm.graphql.AddressInput
import e.e.a.e.d.o.e_2
import javax.inject.Inject

class AddAddressActivity : AppCompatActivity(), OnMapReadyCallback, Injectable {
    private lateinit var binding: AddAddressBinding
    private lateinit var viewModel: AddAddressViewModel

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var pickerHelper: LoadingHelper
    @Inject lateinit var analyticsHelper: AnalyticsHelper

    private var map: GoogleMap? = null
    private fun showSelectedAddress(selectedAddress: SelectedAddress?) {
        val map = map ?: return
        val padding = resources.getDimensionPixelSize(R.dimen.map_padding_start)
        val paddingBottom = resources.getDimensionPixelSize(R.dimen.add_address_padding_bottom)
        map.setPadding(padding, 0, 0, paddingBottom)
        val coordinates = selectedAddress?.input?.location ?: return

        map.clear()
        val latLng = LatLng(coordinates.latitude, coordinates.longitude)
        val marker = map.addMarker(
            MarkerOptions()
                .position(latLng)
        )

        e_2.e1(marker, R.drawable.ic_marker_dot_30)

        map.moveCamera(e_2.C0(latLng, 18f))
    }

    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.uiSettings.isZoomControlsEnabled = false
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        googleMap.setOnMapClickListener {
            val selectedAddress = viewModel.selectedAddress.value ?: return@setOnMapClickListener

            val intent = Intent(baseContext, AddAddressMapActivity::class.java).also {
                it.putExtra("extra_address", selectedAddress.input)
            }

            // Request code 1: address picked on the map screen
            startActivityForResult(intent, 1)
        }
        map = googleMap
        showSelectedAddress(viewModel.selectedAddress.value)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!Places.isInitialized()) {
            Places.initialize(this, getString(R.string.google_maps_key))
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_address)

        viewModel = ViewModelProvider(this, viewModelFactory)[AddAddressViewModel::class.java]

        pickerHelper = LoadingHelper()
        pickerHelper.observeLoading(viewModel.loading, this, supportFragmentManager)

        with(viewModel) {
            val id = intent.getStringExtra("extra_address_id")
            addressId = id
            when (id) {
                null -> selectedAddress.value = defaultAddress.value
                else -> {
                    val address = repository.loadAddress(id)
                    selectedAddress.addSource(address, AddressLoadObserver(viewModel, address))
                }
            }
        }

        binding.btnBack.setOnClickListener { onBackPressed() }

        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)

        viewModel.selectedAddress.observe(this) {
            showSelectedAddress(it)
            binding.txtAddress.text = it?.input?.street1.orEmpty()
            binding.etxtAddressDetails.setText(it?.input?.street2.orEmpty())
            binding.etxtNotes.setText(it?.input?.notes.orEmpty())
        }

        e_2.e(binding.etxtAddressDetails) {
            binding.layoutAddressDetails.setBackgroundResource(if (it.isBlank()) R.drawable.bkg_f6f7fc_rounded_6 else R.drawable.bkg_white_rounded_6_stroke_eaecf2_1dp)
        }

        e_2.e(binding.etxtNotes) {
            binding.layoutNotes.setBackgroundResource(if (it.isBlank()) R.drawable.bkg_f6f7fc_rounded_6 else R.drawable.bkg_white_rounded_6_stroke_eaecf2_1dp)
        }

        binding.txtAddress.setOnClickListener {
            try {
                startActivityForResult(

                    Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.FULLSCREEN,
                        e_2.w0(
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

        val save = intent.getBooleanExtra("extra_save_address", false)
        val edit = intent.getBooleanExtra("extra_edit_address", false)

        binding.btnConfirm.setOnClickListener {
            analyticsHelper.track(
                AnalyticsEvent(
                    "CartClickConfirmAddress",
                    screenName = "CartConfirmAddress",
                    label = "ConfirmAddress"
                )
            )

            val selectedAddress = viewModel.selectedAddress.value ?: return@setOnClickListener

            val mergedAddress = SelectedAddress(
                input = AddressInput(
                    street1 = binding.txtAddress.text.toString(),
                    street2 = binding.etxtAddressDetails.text.toString(),
                    location = selectedAddress.input.location,
                    notes = binding.etxtNotes.text.toString(),
                ),
                addressId = viewModel.addressId
            )
            setResult(RESULT_OK)
            val liveData =
                if (save) viewModel.saveAddress(mergedAddress)
                else if (edit) viewModel.editAddress(mergedAddress)
                else null
            if (liveData != null) liveData.observe(this) { if (it !is Resource.Loading) finish() }
            else {
                viewModel.defaultAddress.postValue(mergedAddress)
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
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            // Address picked on the map screen
            1 -> {
                val address = data?.getParcelableExtra<AddressInput>("extra_address") ?: return
                viewModel.selectedAddress.value = SelectedAddress(address)
            }
            // Place chosen in the autocomplete screen
            4 -> {
                if (data == null) return
                val place = Autocomplete.getPlaceFromIntent(data)
                val location = place?.latLng ?: return
                val input = AddressInput(
                    street1 = place.address ?: place.name,
                    street2 = "",
                    location = e_2.t1(location),
                    notes = ""
                )

                viewModel.selectedAddress.value = SelectedAddress(input)
            }
        }
    }
}
