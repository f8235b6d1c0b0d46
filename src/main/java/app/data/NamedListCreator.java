/*
 * Reads back a NamedList by scanning field headers up to the bound from u. Field 1 becomes the
 * name, field 2 becomes a list built with RecognizedText.CREATOR, and any other field goes to t.
 * Absent fields stay null, and a repeated field keeps its last value.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class NamedListCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new NamedList[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        ArrayList list = null;
        int u = SafeParcelReader.u(parcel);
        while (parcel.dataPosition() < u) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits as the field number, so a header of
            // 0x00080002 selects field 2.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    SafeParcelReader.t(parcel, readInt);
                } else {
                    list = SafeParcelReader.i(parcel, readInt, RecognizedText.CREATOR);
                }
            } else {
                str = SafeParcelReader.e(parcel, readInt);
            }
        }
        SafeParcelReader.j(parcel, u);
        return new NamedList(str, list);
    }
}
