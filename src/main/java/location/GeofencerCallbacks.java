/*
 * Geofence result callbacks. GeofencerCallbacksStub maps codes 1, 2 and 3 to these three methods.
 */
package location;

import android.os.IInterface;

public interface GeofencerCallbacks extends IInterface {
    void onAddGeofencesResult(int i);

    void onRemoveGeofencesPendingIntentResult(int i);

    void onRemoveGeofencesResult(int i);
}
