/*
 * Client view of the remote location manager service. It covers geofence addition and removal,
 * with a GeofencerCallbacks for results, queries that return a Location, a flush, and updates
 * carrying a request object. GoogleLocationManagerServiceProxy implements each as one binder
 * transaction.
 */
package location;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IInterface;

import location.GeofencingRequest;

public interface GoogleLocationManagerService extends IInterface {
    void addGeofences(GeofencingRequest geofencingRequest, PendingIntent pendingIntent, GeofencerCallbacks geofencerCallbacks);

    void flushLocations();

    Location getCurrentLocation(String str);

    @Deprecated
    Location getLastLocation();

    void removeGeofencesByIds(String[] strArr, GeofencerCallbacks geofencerCallbacks, String str);

    void requestLocationUpdatesByIntent(PendingIntent pendingIntent, GeofencerCallbacks geofencerCallbacks, String str);

    void updateDeviceOrientationRequest(DeviceOrientationUpdateRequest deviceOrientationUpdateRequest);

    void updateLocationRequest(FusedLocationRequestUpdate fusedLocationRequestUpdate);
}
