/*
 * Holds the state of a map-based address picker: the current pick in selectedAddress, the near-by
 * flag in mapEnabled and the address types loaded through a retryable flow. selectAddress fills
 * the pick. When only coordinates are given, it first reverse-geocodes a street line on an IO
 * coroutine. mediatedState reruns isAddressComplete whenever the flag or the pick changes.
 * confirmAddress logs an analytics event and saves the pick as the current location. saveAddress
 * and editAddress each return a LiveData for a wallet write, and each builds its own RetryTrigger.
 */
package com.calsalia.cocacolaswarm.buy.vm

import android.location.Geocoder
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.browse.flow.LocationRepository
import app.delivery.sync.AddressGeocoder
import app.delivery.sync.ConfigFlowSupplier
import app.login.data.AddAddressLambda
import app.login.data.UpdateAddressFlow
import app.login.data.WalletRepository
import app.net.RetryTrigger
import app.observers.FormState
import app.browse.observers.BrowseLiveDataObserver
import app.ui.ViewStateObserver
import app.restriction.LoginTokenStore
import results.dataOrNull
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress
import com.calsalia.cocacolaswarm.buy.vo.CurrentSelectedAddress
import com.calsalia.wabi.shareddb.Coordinates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

class AddAddressMapViewModel(
    val repository: WalletRepository,
    val locationRepository: LocationRepository,
    addressTypeRepository: AddressGeocoder,
    val geocoder: Geocoder,
    wabiCustomerTokenStorage: LoginTokenStore,
    val analyticsHelper: AnalyticsTracker
) : ViewModel() {

    /**
     * The current pick. selectAddress and setStreet2 write it on the main thread, and the
     * geocoding coroutine posts to it. confirmAddress, mediatedState and the address type list all
     * read it.
     */
    @JvmField val selectedAddress = MutableLiveData<CurrentSelectedAddress>()
    val mapState = FormState()
    val mapLocation = mapState.loadingState
    val mapEnabled = MutableLiveData(false)
    /**
     * Pairs each mapEnabled value with the address type list as it stands at that moment. A change
     * to the list alone emits nothing here.
     */
    val isAddressValid by lazy { mapEnabled.map { Pair(it, addressTypeList.value) } }

    /**
     * Both sources call isAddressComplete with the latest value of each input, so a change to
     * either one gives the same Boolean.
     */
    val mediatedState = MediatorLiveData<Any>().apply {
        addSource(mapEnabled) {
            value = isAddressComplete(mapEnabled.value, selectedAddress.value)
        }
        addSource(selectedAddress) {
            value = isAddressComplete(mapEnabled.value, selectedAddress.value)
        }
    }

    /**
     * One RetryTrigger is shared by the supplier and retryableFlow, so the supplier and the flow
     * that wraps it see the same retry signal.
     */
    val addressTypes = RetryTrigger().let { trigger ->
        trigger.retryableFlow(
            flow = ConfigFlowSupplier(trigger, addressTypeRepository),
        )
            .asLiveData()
    }

    /**
     * Both sources hand their values to observer objects that are built with this mediator and
     * this view model. Those objects decide what is written here.
     */
    val addressTypeList = MediatorLiveData<List<*>>().apply {
        addSource(addressTypes) {
            BrowseLiveDataObserver(this, this@AddAddressMapViewModel, 5).onChanged(it)
        }
        addSource(getSelectedAddress()) {
            ViewStateObserver(this@AddAddressMapViewModel, this, 9).onChanged(it)
        }
    }
    val customerToken = wabiCustomerTokenStorage.loggedIn.asLiveData()

    /**
     * When nearBy is false, only street1 is required. When no address types are loaded and a
     * location is set, the pick counts as complete. Otherwise the fields required depend on the
     * type. For example, with nearBy true, a non-empty type list and a "BUILDING" pick that has a
     * location and street1 but no street2, the result is false.
     */
    fun isAddressComplete(nearBy: Boolean?, selectedAddress: CurrentSelectedAddress?): Boolean {
        return if (nearBy == false) {
            selectedAddress?.street1 != null
        } else if (addressTypeList.value.isNullOrEmpty() && selectedAddress?.location != null) {
            true
        } else {
            // A pick with no addressType, or no pick at all, is incomplete.
            val addressType = selectedAddress?.addressType ?: return false
            selectedAddress ?: return false
            return when (addressType) {
                /*
                 *  Mandatory fields based on the addressType
                 */
                "HOUSE" -> {
                    selectedAddress.location != null
                            && selectedAddress.street1 != null
                }
                "BUILDING" -> {
                    selectedAddress.location != null
                            && selectedAddress.street1 != null
                            && selectedAddress.street2 != null
                }
                "OTHER" -> {
                    selectedAddress.location != null
                            && selectedAddress.street1 != null
                            && selectedAddress.notes != null
                }
                else -> selectedAddress.location != null && selectedAddress.street1 != null
            }
        }
    }


    /**
     * Each call creates a new LiveData that drops values equal to the previous one.
     */
    fun getSelectedAddress() = selectedAddress.distinctUntilChanged()

    fun selectAddress(
        street1: String?,
        street2: String?,
        options: Coordinates?,
        notes: String?,
        addressType: String?,
        addressId: String?
    ) {
        // A pick with coordinates and no street is reverse-geocoded off the main thread. If the
        // lookup fails with an IOException or finds no thoroughfare, the pick stays unchanged.
        if (options != null && street1 == null) {
            viewModelScope.launch(Dispatchers.IO) {
                val address = try {
                    // Asks for at most one result. This call blocks, which is why it runs on
                    // Dispatchers.IO.
                    geocoder.getFromLocation(options.latitude, options.longitude, 1)
                } catch (e: IOException) {
                    null
                }?.let {
                    // The result is the thoroughfare followed by a space and the optional house
                    // number. A missing number leaves a trailing space. A result with no
                    // thoroughfare counts as nothing found.
                    it.getOrNull(0)?.takeIf { it.thoroughfare != null }?.let {
                        "${it.thoroughfare} ${if (it.subThoroughfare.isNullOrBlank()) "" else it.subThoroughfare}"
                    }
                }
                if (address != null) {
                    withContext(Dispatchers.Main) {
                        // The geocoded line replaces street1. The other arguments are kept, and a
                        // null type defaults to "BUILDING".
                        selectedAddress.postValue(
                            CurrentSelectedAddress(
                                street1 = address,
                                street2 = street2,
                                location = options,
                                notes = notes,
                                addressType = addressType ?: "BUILDING",
                                addressId = addressId
                            )
                        )
                    }
                }
            }

        } else {
            // Every other case sets the pick at once. For example, selectAddress("Main 1", null,
            // coords, null, null, null) stores a "BUILDING" pick with street "Main 1".
            selectedAddress.value = CurrentSelectedAddress(
                street1 = street1,
                street2 = street2,
                location = options,
                notes = notes,
                addressType = addressType ?: "BUILDING",
                addressId = addressId
            )
        }
    }

    fun confirmAddress() {
        // Without a pick that has street1, a location and a type, nothing is logged or saved.
        val address = selectedAddress.value ?: return
        if (address.street1 == null || address.location == null || address.addressType == null) return
        val addressType = address.addressType
        val references = address.notes

        // The four bundles carry the same keys. A key is left out when its value is null.
        val clickParams = Bundle().apply {
            addressType?.let { putString("type_of_address", it) }
            references?.let { putString("references", it) }

        }

        val clickParams2 = Bundle().apply {
            addressType?.let { putString("type_of_address", it) }
            references?.let { putString("references", it) }

        }

        val clickParams3 = Bundle().apply {
            addressType?.let { putString("type_of_address", it) }
            references?.let { putString("references", it) }

        }

        val clickParams4 = Bundle().apply {
            addressType?.let { putString("type_of_address", it) }
            references?.let { putString("references", it) }

        }
        // Sends one event under the name "ConfirmAddress" in every slot, each slot with its own
        // copy of the parameters.
        analyticsHelper.logEvent(
            AnalyticsEvent(
                "ConfirmAddress",
                clickParams,
                "ConfirmAddress",
                clickParams2,
                "ConfirmAddress",
                clickParams3,
                appsFlyerName = "ConfirmAddress",
                appsFlyerParams = clickParams4
            )
        )
        // The save runs in viewModelScope. confirmAddress returns before the save finishes, and
        // clearing the view model cancels the save.
        viewModelScope.launch {
            locationRepository.saveLocation(
                SelectedAddress(
                    street1 = address.street1,
                    street2 = address.street2,
                    location = address.location,
                    notes = address.notes,
                    addressType = address.addressType,
                    addressId = address.addressId
                )
            )
        }
    }

    /**
     * Drives mapEnabled, which in turn drives mediatedState and isAddressValid.
     */
    fun setLocationConfirmed(nearBy: Boolean) {
        mapEnabled.value = nearBy
    }

    /**
     * The address saved as the current location; AddAddressActivity starts from it when it edits no
     * wallet address.
     */
    val defaultAddress = locationRepository.getLocationFlow().asLiveData()

    /** Saves the address in the customer's wallet (AddAddressActivity's save mode). */
    fun saveAddress(address: CurrentSelectedAddress) = RetryTrigger().let { trigger ->
        trigger.retryableFlow(
            AddAddressLambda(trigger, repository, repository.sessionStore.getWalletId().orEmpty(), address.street1.orEmpty(),
                address.street2, address.location!!, address.notes, address.addressType ?: "BUILDING")
        ).asLiveData()
    }

    /** Updates the wallet address the selection came from (AddAddressActivity's edit mode). */
    fun editAddress(address: CurrentSelectedAddress) = RetryTrigger().let { trigger ->
        trigger.retryableFlow(
            UpdateAddressFlow(trigger, repository, repository.sessionStore.getWalletId().orEmpty(), address.addressId.orEmpty(),
                address.street1.orEmpty(), address.street2, address.location!!, address.notes, address.addressType ?: "BUILDING")
        ).asLiveData()
    }

    fun setStreet2(etStreetName2: String?) {
        // copy keeps every other field. When nothing has been picked yet, null is stored again and
        // the typed text is not kept.
        selectedAddress.value = selectedAddress.value?.copy(street2 = etStreetName2)
    }
}
