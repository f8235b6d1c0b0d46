/*
 * Loads the flash for the current location. Each location from the location flow is switched to
 * the catalog repository's flash LiveData, and that LiveData is also given to the FormState
 * through observeSource. A null location maps to an empty MutableLiveData that never gets a value,
 * so events then stay silent.
 */
package app.browse.observers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.calsalia.cocacolaswarm.db.WabiFlash
import app.browse.flow.CatalogRepository
import app.browse.flow.LocationRepository
import app.net.Result
import app.observers.FormState

class FlashViewModel(
    private val addressRepo: LocationRepository,
    private val flashRepo: CatalogRepository
) : FlashProvider {

    private val _state = FormState()

    private val _events: LiveData<Result<WabiFlash>> =
        addressRepo.getLocationFlow().asLiveData().switchMap { address ->
            if (address != null) {
                // The second argument is false here and true in reload; nothing else differs
                // between the two loads.
                flashRepo.getWabiFlash(address.location, false)
                    .also { liveData -> _state.observeSource(liveData) }
            } else {
                MutableLiveData<Result<WabiFlash>>()
            }
        }

    /**
     * Builds a separate location-to-flash chain and hands it only to the FormState, so this chain
     * is not connected to events.
     */
    override fun reload() {
        _state.observeSource(addressRepo.getLocationFlow().asLiveData().switchMap { address ->
            if (address != null) {
                flashRepo.getWabiFlash(address.location, true)
            } else {
                MutableLiveData<Result<WabiFlash>>()
            }
        })
    }

    override val events: LiveData<Result<WabiFlash>> get() = _events
    override val state: FormState get() = _state
}
