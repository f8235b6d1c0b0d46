/*
 * Reads a DeviceOrientationUpdateRequest back by field id and passes the raw values to its
 * constructor. The constructor resolves the two binders into listener and callback interfaces.
 */
package location;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DeviceOrientationUpdateRequestCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int u = SafeParcelReader.u(parcel);
        // The operation is 1 when field 1 is absent. The request and both binders are null when
        // their fields are absent.
        int i = 1;
        DeviceOrientationRequestInternal deviceOrientationRequestInternal = null;
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        while (parcel.dataPosition() < u) {
            int readInt = parcel.readInt();
            // Ids 1 to 4 follow writeToParcel: operation, request, listener binder and callback
            // binder. Any other id is handed to t.
            int i2 = readInt & 65535;
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 != 3) {
                        if (i2 != 4) {
                            SafeParcelReader.t(parcel, readInt);
                        } else {
                            iBinder2 = SafeParcelReader.p(parcel, readInt);
                        }
                    } else {
                        iBinder = SafeParcelReader.p(parcel, readInt);
                    }
                } else {
                    deviceOrientationRequestInternal = (DeviceOrientationRequestInternal) SafeParcelReader.d(parcel, readInt, DeviceOrientationRequestInternal.CREATOR);
                }
            } else {
                i = SafeParcelReader.q(parcel, readInt);
            }
        }
        SafeParcelReader.j(parcel, u);
        return new DeviceOrientationUpdateRequest(i, deviceOrientationRequestInternal, iBinder, iBinder2);
    }

    public final Object[] newArray(int i) {
        return new DeviceOrientationUpdateRequest[i];
    }
}
