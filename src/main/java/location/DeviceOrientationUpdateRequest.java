/*
 * Describes one orientation update for the location service: an operation code, the internal
 * request and two optional callbacks. writeToParcel sends the callbacks as raw binders in fields 3
 * and 4. The constructor, which the creator calls after unparceling, turns binders back into
 * interfaces. LocationClientRegistry builds one with operation 2 and a transport binder when
 * removing listeners.
 */
package location;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import location.DeviceOrientationListener;
import location.DeviceOrientationListenerProxy;
import location.DeviceOrientationListenerStub;
import safeparcel.SafeParcelableBase;
import writer.ParcelWriter;

public final class DeviceOrientationUpdateRequest extends SafeParcelableBase {
    public static final Parcelable.Creator<DeviceOrientationUpdateRequest> CREATOR = new DeviceOrientationUpdateRequestCreator();
    public final FusedLocationProviderCallback callback;
    public final DeviceOrientationListener orientationListener;
    public final DeviceOrientationRequestInternal request;
    public final int operation;

    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.operation);
        ParcelWriter.writeParcelable(parcel, 2, this.request, i);
        DeviceOrientationListener listener = this.orientationListener;
        // A null listener or callback is written as a null binder, which the constructor turns
        // back into a null field.
        ParcelWriter.writeBinder(parcel, 3, listener == null ? null : listener.asBinder());
        FusedLocationProviderCallback fusedLocationProviderCallback = this.callback;
        ParcelWriter.writeBinder(parcel, 4, fusedLocationProviderCallback != null ? fusedLocationProviderCallback.asBinder() : null);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public DeviceOrientationUpdateRequest(int i, DeviceOrientationRequestInternal deviceOrientationRequestInternal, IBinder iBinder, IBinder iBinder2) {
        DeviceOrientationListener listener;
        FusedLocationProviderCallback fusedLocationProviderCallback = null;
        this.operation = i;
        this.request = deviceOrientationRequestInternal;
        // If a DeviceOrientationListener is attached to the binder under this descriptor in the
        // same process, it is used directly. Otherwise the binder is wrapped in a
        // DeviceOrientationListenerProxy.
        if (iBinder == null) {
            listener = null;
        } else {
            int i2 = DeviceOrientationListenerStub.INIT_MARKER;
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.IDeviceOrientationListener");
            listener = queryLocalInterface instanceof DeviceOrientationListener ? (DeviceOrientationListener) queryLocalInterface : new DeviceOrientationListenerProxy(iBinder);
        }
        this.orientationListener = listener;
        // The callback binder gets the same lookup under its own descriptor. A null binder leaves
        // the callback null through the initializer above.
        if (iBinder2 != null) {
            IInterface queryLocalInterface2 = iBinder2.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            fusedLocationProviderCallback = queryLocalInterface2 instanceof FusedLocationProviderCallback ? (FusedLocationProviderCallback) queryLocalInterface2 : new FusedLocationProviderCallbackProxy(iBinder2);
        }
        this.callback = fusedLocationProviderCallback;
    }
}
