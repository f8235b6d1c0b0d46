/*
 * Parcelable record of status, count, index, timestamp and confidence in public mutable fields,
 * with CREATOR as its factory. writeToParcel writes them as entries 2 to 6, between an opening
 * f8.c_2.J call and a closing P call that receives J's result.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextInfo extends x9.a_2 {

    public static final Parcelable.Creator<TextInfo> CREATOR = new TextInfoCreator();

    public int status;

    public int count;

    public int index;

    public long timestamp;

    public int confidence;

    public TextInfo(int status, int count, int index, long timestamp, int confidence) {
        this.status     = status;
        this.count      = count;
        this.index      = index;
        this.timestamp  = timestamp;
        this.confidence = confidence;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = f8.c_2.J(parcel, 20293);
        f8.c_2.y(parcel, 2, this.status);
        f8.c_2.y(parcel, 3, this.count);
        f8.c_2.y(parcel, 4, this.index);
        // The only long field goes through A; the int fields go through y.
        f8.c_2.A(parcel, 5, this.timestamp);
        f8.c_2.y(parcel, 6, this.confidence);
        f8.c_2.P(parcel, start);
    }
}
