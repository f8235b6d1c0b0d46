/*
 * Notifier that delivers one LocationAvailability to a LocationCallback. A failed notification is
 * ignored.
 */
package location;

import com.google.android.gms.location.LocationAvailability;

import listener.ListenerHolder;
import location.LocationCallback;

public final class LocationAvailabilityNotification implements ListenerHolder.Notifier {
    public final LocationAvailability availability;

    public LocationAvailabilityNotification(LocationAvailability locationAvailability) {
        this.availability = locationAvailability;
    }

    /**
     * The listener passed in must be a LocationCallback, or the cast throws ClassCastException.
     */
    @Override
    public final void notifyListener(Object obj) {
        ((LocationCallback) obj).onLocationAvailability(this.availability);
    }

    @Override
    public final void onNotifyListenerFailed() {
    }
}
