/*
 * Tracks the transports this client has registered with the location service, in three maps keyed
 * by listener key or PendingIntent. registerListener reuses or creates a
 * FusedLocationCallbackTransport per key and sends it with operation 1. removeAllListeners sends
 * operation 2 for every stored transport and empties each map under that map's own lock.
 * flushIfStarted asks the service to flush once while started is true, then resets it.
 */
package location;

import android.app.PendingIntent;
import android.os.IBinder;

import java.util.HashMap;

import listener.ListenerHolder;
import location.DeviceOrientationListener;
import location.LocationCallback;

public final class LocationClientRegistry {
    public final HashMap<ListenerHolder.ListenerKey<LocationCallback>, FusedLocationCallbackTransport> callbackTransports = new HashMap<>();
    public final HashMap<ListenerHolder.ListenerKey<DeviceOrientationListener>, DeviceOrientationTransport> orientationTransports = new HashMap<>();
    public final HashMap<PendingIntent, PendingIntentTransport> pendingIntentTransports = new HashMap<>();
    /**
     * Nothing in this class sets this to true; flushIfStarted only reads and resets it.
     */
    public boolean started = false;
    public final ServiceHolder serviceHolder;

    public LocationClientRegistry(ServiceHolder serviceHolder2) {
        this.serviceHolder = serviceHolder2;
    }

    public final void registerListener(FusedLocationRequest fusedLocationRequest, ListenerHolder<LocationCallback> listenerHolder, FusedLocationProviderCallback fusedLocationProviderCallback) {
        FusedLocationCallbackTransport fusedLocationCallbackTransport;
        this.serviceHolder.client.o();
        ListenerHolder.ListenerKey<LocationCallback> listenerKey = listenerHolder.listenerKey;
        // A holder without a key gets no transport and causes no service call.
        if (listenerKey == null) {
            fusedLocationCallbackTransport = null;
        } else {
            synchronized (this.callbackTransports) {
                fusedLocationCallbackTransport = this.callbackTransports.get(listenerKey);
                // A repeat registration with the same key reuses the existing transport. The
                // service then sees the same binder, the first holder stays attached, and the put
                // rewrites the same entry.
                if (fusedLocationCallbackTransport == null) {
                    fusedLocationCallbackTransport = new FusedLocationCallbackTransport(listenerHolder);
                }
                this.callbackTransports.put(listenerKey, fusedLocationCallbackTransport);
            }
        }
        // Unlike the removal in FusedLocationClient, this service call is made outside the map
        // lock.
        if (fusedLocationCallbackTransport != null) {
            this.serviceHolder.getService().updateLocationRequest(new FusedLocationRequestUpdate(1, fusedLocationRequest, null, null, fusedLocationCallbackTransport, (IBinder) fusedLocationProviderCallback));
        }
    }

    public final void removeAllListeners() {
        synchronized (this.pendingIntentTransports) {
            // Each transport is sent with operation 2 in the argument position for its kind:
            // pending-intent transports third and callback transports fifth. Null values are
            // skipped.
            for (PendingIntentTransport pendingIntentTransport : this.pendingIntentTransports.values()) {
                if (pendingIntentTransport != null) {
                    this.serviceHolder.getService().updateLocationRequest(new FusedLocationRequestUpdate(2, null, pendingIntentTransport, null, null, null));
                }
            }
            // Each map is cleared only after all its removals are sent. If a service call throws,
            // that map keeps its entries and the maps after it are not processed.
            this.pendingIntentTransports.clear();
        }
        synchronized (this.callbackTransports) {
            for (FusedLocationCallbackTransport fusedLocationCallbackTransport : this.callbackTransports.values()) {
                if (fusedLocationCallbackTransport != null) {
                    this.serviceHolder.getService().updateLocationRequest(new FusedLocationRequestUpdate(2, null, null, null, fusedLocationCallbackTransport, null));
                }
            }
            this.callbackTransports.clear();
        }
        synchronized (this.orientationTransports) {
            for (DeviceOrientationTransport deviceOrientationTransport : this.orientationTransports.values()) {
                if (deviceOrientationTransport != null) {
                    // Orientation transports go through updateDeviceOrientationRequest instead,
                    // with no request and no callback binder.
                    this.serviceHolder.getService().updateDeviceOrientationRequest(new DeviceOrientationUpdateRequest(2, null, deviceOrientationTransport, null));
                }
            }
            this.orientationTransports.clear();
        }
    }

    public final void flushIfStarted() {
        if (this.started) {
            this.serviceHolder.client.o();
            // started is reset only after flushLocations returns, so a failed flush leaves it set
            // for the next call.
            this.serviceHolder.getService().flushLocations();
            this.started = false;
        }
    }
}
