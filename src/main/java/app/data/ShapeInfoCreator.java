/*
 * Rebuilds a ShapeInfo from a parcel by reading field headers up to the bound from u, then passes
 * the five decoded values to its constructor in field order.
 */
package app.data;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ShapeInfoCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new ShapeInfo[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int u = SafeParcelReader.u(parcel);
        // Each value stays null unless its header appears, and a repeated header overwrites the
        // earlier value.
        String str = null;
        Rect rect = null;
        ArrayList arrayList = null;
        String str2 = null;
        ArrayList arrayList2 = null;
        while (parcel.dataPosition() < u) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header pick the case: 1 and 4 are strings, 2 is a Rect,
            // 3 is a Point list and 5 is a PointInfo list; any other number goes to t.
            switch ((char) readInt) {
                case 1:
                    str = SafeParcelReader.e(parcel, readInt);
                    break;
                case 2:
                    rect = SafeParcelReader.d(parcel, readInt, Rect.CREATOR);
                    break;
                case 3:
                    arrayList = SafeParcelReader.i(parcel, readInt, Point.CREATOR);
                    break;
                case 4:
                    str2 = SafeParcelReader.e(parcel, readInt);
                    break;
                case 5:
                    arrayList2 = SafeParcelReader.i(parcel, readInt, PointInfo.CREATOR);
                    break;
                default:
                    SafeParcelReader.t(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.j(parcel, u);
        return new ShapeInfo(str, rect, arrayList, str2, arrayList2);
    }
}
