/*
 * Handles the map screen's autocomplete result by selecting the picked place and moving the map to
 * it.
 */
package dispatch

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.calsalia.cocacolaswarm.buy.ui.AddAddressMapActivity
import com.calsalia.wabi.shareddb.Coordinates
import com.google.android.libraries.places.widget.Autocomplete

/**
 * Activity-result callback chosen by [kind]; 10 (and any other value) takes the place picked in
 * the map screen's autocomplete as the selected address and moves the map to it.
 */
class ResultDispatcher(private val target: Any, private val kind: Int) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Throws ClassCastException unless target is an AddAddressMapActivity.
        val activity = target as AddAddressMapActivity
        val data = result.data
        // Cancelled results, or results without an intent, are ignored.
        if (result.resultCode != Activity.RESULT_OK || data == null) return
        val place = Autocomplete.getPlaceFromIntent(data)
        // A place without coordinates stops here, leaving the selection unchanged.
        val location = place.latLng?.let { Coordinates(it.latitude, it.longitude) } ?: return
        // The name stands in when the place has no address.
        activity.viewModel.selectAddress(place.address ?: place.name, null, location, null, null, null)
        activity.updateMapLocation(location, true)
    }
}
