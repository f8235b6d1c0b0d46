/*
 * Parcelable that pairs a name with a list. writeToParcel opens a header, writes the name as field
 * 1 and the list as field 2, then closes the header with the value beginHeader returned.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import parcelio.ParcelWriter;

public final class NamedList extends parcelbase.BaseParcelable {
    public static final Parcelable.Creator<NamedList> CREATOR = new NamedListCreator();

    public final String name;

    public final List items;

    public NamedList(String str, List list) {
        this.name = str;
        this.items = list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeList(parcel, 2, this.items);
        ParcelWriter.finishHeader(parcel, header);
    }
}
