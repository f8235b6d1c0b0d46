package location;

import android.os.IBinder;

/**
 * Client-side proxy for the fused-provider callback. It declares no methods of its own.
 */
public final class FusedLocationProviderCallbackProxy extends BaseProxy implements FusedLocationProviderCallback {
    public FusedLocationProviderCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback", 0);
    }
}
