/*
 * Rebuilds a ResultParcel from a parcel. createFromParcel reads headers while the data position is
 * below the end value from SafeParcelReader.u, routes each header by field id, and builds the
 * result; fields the parcel lacks stay zero.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ResultParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.u(parcel);
        int width = 0;
        int rotation = 0;
        int facing = 0;
        int id = 0;
        float sharpness = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits, so header 0x00050003 selects field id
            // 3.
            char fieldId = (char) header;
            if (fieldId == 2) {
                width = SafeParcelReader.q(parcel, header);
            } else if (fieldId == 3) {
                id = SafeParcelReader.q(parcel, header);
            } else if (fieldId == 4) {
                facing = SafeParcelReader.q(parcel, header);
            } else if (fieldId == 5) {
                rotation = SafeParcelReader.q(parcel, header);
            } else if (fieldId != 6) {
                SafeParcelReader.t(parcel, header);
            } else {
                sharpness = SafeParcelReader.n(parcel, header);
            }
        }
        SafeParcelReader.j(parcel, end);
        // Arguments follow field ids 2, 3, 4, 5, 6, not the order in which the locals were
        // declared.
        return new ResultParcel(width, id, facing, rotation, sharpness);
    }
}
