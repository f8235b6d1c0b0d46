/*
 * Forwards each location result's last location, which may be null, to
 * WelcomeActivity.handleLocation.
 */
package com.calsalia.cocacolaswarm.browse.ui

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class WelcomeLocationCallback(private val activity: WelcomeActivity) : LocationCallback() {
    override fun onLocationResult(p0: LocationResult) {
        super.onLocationResult(p0)
        val location = p0.lastLocation
        activity.handleLocation(location)
    }
}
