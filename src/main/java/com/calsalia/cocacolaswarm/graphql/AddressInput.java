/*
 * Holds an immutable street address (two street lines, notes and a coordinate pair) that can be
 * built directly, from a WalletAddress, or from a Parcel so it can travel between Android
 * components. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them: the three strings first, then latitude and longitude. Equality compares all four fields.
 */
package com.calsalia.cocacolaswarm.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.calsalia.cocacolaswarm.db.WalletAddress;
import com.calsalia.wabi.shareddb.Coordinates;

import java.util.Objects;

public class AddressInput implements Parcelable {
    public final String street1, street2, notes;
    public final Coordinates location;

    public static final Parcelable.Creator<AddressInput> CREATOR = new Parcelable.Creator<AddressInput>() {
        @Override
        public AddressInput createFromParcel(Parcel parcel) {
            return new AddressInput(parcel);
        }

        @Override
        public AddressInput[] newArray(int size) {
            return new AddressInput[size];
        }
    };

    public AddressInput(String street1, String street2, Coordinates location, String notes) {
        this.street1 = street1;
        this.street2 = street2;
        this.location = location;
        this.notes = notes;
    }

    public AddressInput(WalletAddress address) {
        this.street1 = address.getStreet1();
        this.street2 = address.getStreet2();
        // Builds a new Coordinates from the wallet address's latitude and longitude instead of
        // keeping its location object, so getLocation must not return null.
        this.location = new Coordinates(
                address.getLocation().getLatitude(),
                address.getLocation().getLongitude()
        );
        this.notes = address.getNotes();
    }

    /**
     * Reads in the order writeToParcel wrote: street1, street2, notes, latitude, longitude.
     * Reordering either side would put values into the wrong fields without any error.
     */
    public AddressInput(Parcel in) {
        street1 = in.readString();
        street2 = in.readString();
        notes = in.readString();
        double lat = in.readDouble();
        double lng = in.readDouble();
        // The coordinates arrive as two raw doubles and are rebuilt here.
        location = new Coordinates(lat, lng);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj == this) return true;
        if (!(obj instanceof AddressInput)) return false;
        AddressInput other = (AddressInput) obj;
        return (
                Objects.equals(street1, other.street1) &&
                Objects.equals(street2, other.street2) &&
                Objects.equals(location, other.location) &&
                Objects.equals(notes, other.notes)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(street1);
        parcel.writeString(street2);
        parcel.writeString(notes);
        // location must be non-null here, because both coordinates are read from it.
        parcel.writeDouble(location.getLatitude());
        parcel.writeDouble(location.getLongitude());
    }
}
