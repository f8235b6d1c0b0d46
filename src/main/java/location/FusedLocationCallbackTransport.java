/*
 * Binder registered with the service for one location callback. It holds the ListenerHolder whose
 * listener and key FusedLocationClient clears when unregistering.
 */
package location;

import listener.ListenerHolder;
import location.LocationCallback;
import location.LocationCallbackStub;

public final class FusedLocationCallbackTransport extends LocationCallbackStub {
    public final ListenerHolder<LocationCallback> listenerHolder;

    public FusedLocationCallbackTransport(ListenerHolder<LocationCallback> holder) {
        this.listenerHolder = holder;
    }
}
