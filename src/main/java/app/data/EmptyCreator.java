/*
 * Parcelable creator that rebuilds an EmptyParcelable. createFromParcel hands every header int it
 * reads to SafeParcelReader.t until the data position reaches the bound from u, then returns a new
 * EmptyParcelable built with no arguments.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EmptyCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new EmptyParcelable[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int u = SafeParcelReader.u(parcel);
        while (parcel.dataPosition() < u) {
            SafeParcelReader.t(parcel, parcel.readInt());
        }
        SafeParcelReader.j(parcel, u);
        return new EmptyParcelable();
    }
}
