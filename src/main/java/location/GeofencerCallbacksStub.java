/*
 * Decodes incoming geofence result transactions. Each code reads an int status first, then one
 * further argument, and calls the matching callback. Unknown codes return false.
 */
package location;

import android.app.PendingIntent;
import android.os.Parcel;

public abstract class GeofencerCallbacksStub extends BinderStub implements GeofencerCallbacks {
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            int readInt = parcel.readInt();
            // The string array is read but not passed on, so only the status reaches the callback.
            parcel.createStringArray();
            onAddGeofencesResult(readInt);
        } else if (i != 2) {
            if (i != 3) {
                return false;
            }
            int readInt = parcel.readInt();
            // The typed PendingIntent is read and discarded in the same way.
            ParcelCodec.readTypedObject(parcel, PendingIntent.CREATOR);
            onRemoveGeofencesPendingIntentResult(readInt);
        } else {
            int readInt = parcel.readInt();
            parcel.createStringArray();
            onRemoveGeofencesResult(readInt);
        }
        return true;
    }

    public GeofencerCallbacksStub() {
        super("com.google.android.gms.location.internal.IGeofencerCallbacks");
    }
}
