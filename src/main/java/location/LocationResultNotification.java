/*
 * Notifier carrying one LocationResult. notifyListener casts its argument to LocationCallback and
 * calls onLocationResult, and a failed notification is ignored.
 */
package location;

import com.google.android.gms.location.LocationResult;

import listener.ListenerHolder;
import location.LocationCallback;

public final class LocationResultNotification implements ListenerHolder.Notifier {
    public final LocationResult result;

    public LocationResultNotification(LocationResult locationResult) {
        this.result = locationResult;
    }

    @Override
    public final void notifyListener(Object obj) {
        ((LocationCallback) obj).onLocationResult(this.result);
    }

    @Override
    public final void onNotifyListenerFailed() {
    }
}
