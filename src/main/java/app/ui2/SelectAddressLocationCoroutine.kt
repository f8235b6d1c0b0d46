/*
 * Gets the device's last known location and opens the map with it if there is one. Otherwise it
 * registers a default location request whose updates go to the activity's locationCallback on the
 * main looper.
 */
package app.ui2

import android.os.Looper
import com.google.android.gms.location.LocationRequest
import com.calsalia.cocacolaswarm.buy.ui.SelectAddressActivity
import kotlinx.coroutines.tasks.await

internal suspend inline fun SelectAddressActivity.waitForLocationAndStartMapActivity() {
   val lastLocation = fusedLocationProviderClient.lastLocation.await()
   if (lastLocation != null) {
       launchMapWithLocation(lastLocation)
   } else {
       val locationRequest: LocationRequest = LocationRequest.create()
       fusedLocationProviderClient.requestLocationUpdates(
           locationRequest,
           locationCallback.value,
           Looper.getMainLooper(),
       ).await()
   }
}
