/*
 * Carries an orientation request, the client identities behind it and a tag as a SafeParcelable
 * value. writeToParcel emits them as fields 1 to 3 inside an object header.
 * DeviceOrientationRequestInternalCreator reads them back, using defaultRequest and emptyClients
 * for absent fields. Equality compares all three fields through ObjectUtils.equal, while the hash
 * uses only the request.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

import common.ClientIdentity;
import common.ObjectUtils;
import location.DeviceOrientationRequest;
import safeparcel.SafeParcelableBase;
import writer.ParcelWriter;

public final class DeviceOrientationRequestInternal extends SafeParcelableBase {
    public static final Parcelable.Creator<DeviceOrientationRequestInternal> CREATOR = new DeviceOrientationRequestInternalCreator();
    /**
     * These shared defaults are what the creator keeps when a parcel lacks field 1 or field 2.
     */
    public static final DeviceOrientationRequest defaultRequest = new DeviceOrientationRequest();
    public static final List<ClientIdentity> emptyClients = Collections.emptyList();
    public final List<ClientIdentity> clients;
    public final DeviceOrientationRequest request;
    public final String tag;

    public final boolean equals(Object obj) {
        if (!(obj instanceof DeviceOrientationRequestInternal)) {
            return false;
        }
        DeviceOrientationRequestInternal deviceOrientationRequestInternal = (DeviceOrientationRequestInternal) obj;
        return ObjectUtils.equal(this.request, deviceOrientationRequestInternal.request) && ObjectUtils.equal(this.clients, deviceOrientationRequestInternal.clients) && ObjectUtils.equal(this.tag, deviceOrientationRequestInternal.tag);
    }

    public final int hashCode() {
        return this.request.hashCode();
    }

    public final String toString() {
        String valueOf = String.valueOf(this.request);
        String valueOf2 = String.valueOf(this.clients);
        String str = this.tag;
        // 77 is the length of the fixed text appended below: 58 for the prefix through "=", 10 for
        // ", clients=", 7 for ", tag='" and 2 for the closing "'}". A null tag counts as the four
        // characters of "null", matching what append writes.
        StringBuilder sb = new StringBuilder(valueOf.length() + 77 + valueOf2.length() + String.valueOf(str).length());
        sb.append("DeviceOrientationRequestInternal{deviceOrientationRequest=");
        sb.append(valueOf);
        sb.append(", clients=");
        sb.append(valueOf2);
        sb.append(", tag='");
        sb.append(str);
        sb.append("'}");
        return sb.toString();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // The ids 1, 2 and 3 must match those the creator switches on. The start value is passed
        // to finishObjectHeader to close the object.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.request, i);
        ParcelWriter.writeTypedList(parcel, 2, this.clients);
        ParcelWriter.writeString(parcel, 3, this.tag);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public DeviceOrientationRequestInternal(DeviceOrientationRequest deviceOrientationRequest, List<ClientIdentity> list, String str) {
        this.request = deviceOrientationRequest;
        this.clients = list;
        this.tag = str;
    }
}
