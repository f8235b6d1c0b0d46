/*
 * Rebuilds a StatusResult by scanning field headers until the bound returned by u. Id 1, taken
 * from the low 16 bits, is read as a Status, and every other id is handed to t. A parcel without
 * field 1 yields a StatusResult whose status is null.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusResultCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int u = SafeParcelReader.u(parcel);
        Status status = null;
        while (parcel.dataPosition() < u) {
            int readInt = parcel.readInt();
            if ((65535 & readInt) != 1) {
                SafeParcelReader.t(parcel, readInt);
            } else {
                status = (Status) SafeParcelReader.d(parcel, readInt, Status.CREATOR);
            }
        }
        SafeParcelReader.j(parcel, u);
        return new StatusResult(status);
    }

    public final Object[] newArray(int i) {
        return new StatusResult[i];
    }
}
