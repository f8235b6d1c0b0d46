/*
 * Turns each GoogleLocationManagerService call into one binder transaction under the service
 * descriptor. Arguments are written in parameter order. Parcelable objects follow a writeInt(1)
 * marker, callbacks go through ParcelCodec.writeStrongInterface, and strings or string arrays are
 * written directly. Calls returning a Location use transactWithReply, read a typed Location from
 * the reply and recycle it. The others use transactNoReply, which still waits for the reply and
 * surfaces remote exceptions.
 */
package location;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;

import location.GeofencingRequest;

public final class GoogleLocationManagerServiceProxy extends BaseProxy implements GoogleLocationManagerService {
    public GoogleLocationManagerServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService", 0);
    }

    @Override // location.GoogleLocationManagerService
    public final void addGeofences(GeofencingRequest geofencingRequest, PendingIntent pendingIntent, GeofencerCallbacks geofencerCallbacks) {
        Parcel parcel = obtainRequestParcel();
        int i = ParcelCodec.INIT_MARKER;
        // geofencingRequest and pendingIntent must be non-null, since writeToParcel is called on
        // each directly after its marker.
        parcel.writeInt(1);
        geofencingRequest.writeToParcel(parcel, 0);
        parcel.writeInt(1);
        pendingIntent.writeToParcel(parcel, 0);
        ParcelCodec.writeStrongInterface(parcel, geofencerCallbacks);
        // Each transaction code is fixed by the remote interface. Changing one sends the call to a
        // different remote method.
        transactNoReply(57, parcel);
    }

    @Override // location.GoogleLocationManagerService
    public final void flushLocations() {
        Parcel obtainRequestParcel = obtainRequestParcel();
        int i = ParcelCodec.INIT_MARKER;
        obtainRequestParcel.writeInt(0);
        transactNoReply(12, obtainRequestParcel);
    }

    @Override // location.GoogleLocationManagerService
    public final Location getCurrentLocation(String str) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        // transactWithReply has already recycled the request. The Location is read out in full
        // before this method recycles the reply it owns.
        Parcel transactWithReply = transactWithReply(80, obtainRequestParcel);
        Location location = (Location) ParcelCodec.readTypedObject(transactWithReply, Location.CREATOR);
        transactWithReply.recycle();
        return location;
    }

    @Override // location.GoogleLocationManagerService
    public final Location getLastLocation() {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // Only the interface token is sent, with no arguments.
        Parcel transactWithReply = transactWithReply(7, obtainRequestParcel);
        Location location = (Location) ParcelCodec.readTypedObject(transactWithReply, Location.CREATOR);
        transactWithReply.recycle();
        return location;
    }

    @Override // location.GoogleLocationManagerService
    public final void removeGeofencesByIds(String[] strArr, GeofencerCallbacks geofencerCallbacks, String str) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The write order of ids, callbacks and then the string must match the order the service
        // reads them.
        obtainRequestParcel.writeStringArray(strArr);
        ParcelCodec.writeStrongInterface(obtainRequestParcel, geofencerCallbacks);
        obtainRequestParcel.writeString(str);
        transactNoReply(3, obtainRequestParcel);
    }

    @Override // location.GoogleLocationManagerService
    public final void requestLocationUpdatesByIntent(PendingIntent pendingIntent, GeofencerCallbacks geofencerCallbacks, String str) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        int i = ParcelCodec.INIT_MARKER;
        obtainRequestParcel.writeInt(1);
        pendingIntent.writeToParcel(obtainRequestParcel, 0);
        ParcelCodec.writeStrongInterface(obtainRequestParcel, geofencerCallbacks);
        obtainRequestParcel.writeString(str);
        transactNoReply(2, obtainRequestParcel);
    }

    @Override // location.GoogleLocationManagerService
    public final void updateDeviceOrientationRequest(DeviceOrientationUpdateRequest deviceOrientationUpdateRequest) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        int i = ParcelCodec.INIT_MARKER;
        obtainRequestParcel.writeInt(1);
        // The whole DeviceOrientationUpdateRequest follows the marker, operation code included,
        // under transaction 75.
        deviceOrientationUpdateRequest.writeToParcel(obtainRequestParcel, 0);
        transactNoReply(75, obtainRequestParcel);
    }

    @Override // location.GoogleLocationManagerService
    public final void updateLocationRequest(FusedLocationRequestUpdate fusedLocationRequestUpdate) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        int i = ParcelCodec.INIT_MARKER;
        // LocationClientRegistry and FusedLocationClient send both registrations (operation 1) and
        // removals (operation 2) through this call.
        obtainRequestParcel.writeInt(1);
        fusedLocationRequestUpdate.writeToParcel(obtainRequestParcel, 0);
        transactNoReply(59, obtainRequestParcel);
    }
}
