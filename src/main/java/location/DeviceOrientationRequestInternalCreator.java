/*
 * Rebuilds a DeviceOrientationRequestInternal from the parcel its writeToParcel produced. Fields
 * are matched by id, so their order does not matter, and any unknown id is handed to
 * SafeParcelReader.t.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

import common.ClientIdentity;
import location.DeviceOrientationRequest;

public final class DeviceOrientationRequestInternalCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int u = SafeParcelReader.u(parcel);
        DeviceOrientationRequest request = DeviceOrientationRequestInternal.defaultRequest;
        List list = DeviceOrientationRequestInternal.emptyClients;
        String str = null;
        // Each pass reads one field header, and its low 16 bits give the id: 1 is the request, 2
        // the client list and 3 the tag. Fields that never appear keep the shared defaults, and
        // the tag stays null.
        while (parcel.dataPosition() < u) {
            int readInt = parcel.readInt();
            int i = readInt & 65535;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        SafeParcelReader.t(parcel, readInt);
                    } else {
                        str = SafeParcelReader.e(parcel, readInt);
                    }
                } else {
                    list = SafeParcelReader.i(parcel, readInt, ClientIdentity.CREATOR);
                }
            } else {
                request = (DeviceOrientationRequest) SafeParcelReader.d(parcel, readInt, DeviceOrientationRequest.CREATOR);
            }
        }
        SafeParcelReader.j(parcel, u);
        return new DeviceOrientationRequestInternal(request, list, str);
    }

    public final Object[] newArray(int i) {
        return new DeviceOrientationRequestInternal[i];
    }
}
