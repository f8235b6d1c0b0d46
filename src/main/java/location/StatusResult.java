/*
 * Parcelable wrapper around one Status. It is written as field 1 inside an object header and read
 * back by StatusResultCreator, and getStatus exposes it through StatusProvider.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import api.StatusProvider;
import safeparcel.SafeParcelableBase;
import writer.ParcelWriter;

public final class StatusResult extends SafeParcelableBase implements StatusProvider {
    public static final Parcelable.Creator<StatusResult> CREATOR;
    public final Status status;

    static {
        new StatusResult(Status.g);
        CREATOR = new StatusResultCreator();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The id 1 must match the id StatusResultCreator looks for. If only one side changes,
        // status comes back null after unparceling.
        ParcelWriter.writeParcelable(parcel, 1, this.status, i);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
