/*
 * Location client that keeps a LocationClientRegistry over its service holder. unregisterListener
 * drops a callback's transport, clears its holder and sends the service a removal with operation
 * 2. The q override removes every registration and flushes before delegating to the superclass.
 */
package location;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import common.ClientSettings;
import listener.ListenerHolder;
import location.LocationCallback;

public final class FusedLocationClient extends BaseLocationClient {
    /**
     * Field initializers run after the superclass constructor, so the registry gets whatever
     * serviceHolder that constructor left.
     */
    public final LocationClientRegistry registry = new LocationClientRegistry(this.serviceHolder);

    public FusedLocationClient(Context context, Looper looper, com.google.android.gms.common.api.c_2.a_2 connectionCallbacks,
            com.google.android.gms.common.api.c_2.b_2 connectionFailedListener, ClientSettings clientSettings) {
        super(context, looper, connectionCallbacks, connectionFailedListener, clientSettings);
    }

    public final void unregisterListener(ListenerHolder.ListenerKey<LocationCallback> listenerKey, FusedLocationProviderCallback fusedLocationProviderCallback) {
        FusedLocationCallbackTransport remove;
        LocationClientRegistry locationClientRegistry = this.registry;
        locationClientRegistry.serviceHolder.client.o();
        // The map lock is held through the service call, so a concurrent registerListener for the
        // same key waits until the removal is sent. A key with no transport does nothing.
        synchronized (locationClientRegistry.callbackTransports) {
            remove = locationClientRegistry.callbackTransports.remove(listenerKey);
            if (remove != null) {
                synchronized (remove) {
                    ListenerHolder<LocationCallback> holder = remove.listenerHolder;
                    holder.listener = null;
                    holder.listenerKey = null;
                }
                locationClientRegistry.serviceHolder.getService().updateLocationRequest(new FusedLocationRequestUpdate(2, null, null, null, remove, (IBinder) fusedLocationProviderCallback));
            }
        }
    }

    @Override
    public final void q() {
        // Holding the registry lock serialises teardown. Cleanup runs only when a() is true, and
        // any exception is logged so that super.q() still runs.
        synchronized (this.registry) {
            if (a()) {
                try {
                    LocationClientRegistry locationClientRegistry = this.registry;
                    locationClientRegistry.removeAllListeners();
                    locationClientRegistry.flushIfStarted();
                } catch (Exception e) {
                    Log.e("LocationClientImpl", "Client disconnected before listeners could be cleaned up", e);
                }
            }
            super.q();
        }
    }
}
