/*
 * Carries the chosen delivery address, every part nullable, and implements Parcelable by hand so
 * it can pass through Android parcels. Writing and reading must keep the same field order, because
 * a parcel is read back in sequence.
 */
package com.calsalia.cocacolaswarm.buy.vo

import android.os.Parcel
import android.os.Parcelable
import com.calsalia.wabi.shareddb.Coordinates

data class CurrentSelectedAddress(
    val street1: String?,
    val street2: String?,
    val location: Coordinates?,
    val notes: String?,
    val addressType: String?,
    val addressId: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(street1)
        parcel.writeString(street2)
        // Coordinates goes in as a nested Parcelable, so reading it back needs a class loader.
        parcel.writeParcelable(location, flags)
        parcel.writeString(notes)
        parcel.writeString(addressType)
        parcel.writeString(addressId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrentSelectedAddress> =
            object : Parcelable.Creator<CurrentSelectedAddress> {
                // Reads values in exactly the order writeToParcel wrote them; reordering either
                // side shifts values into the wrong properties.
                override fun createFromParcel(parcel: Parcel) =
                    CurrentSelectedAddress(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readParcelable(CurrentSelectedAddress::class.java.classLoader),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )

                override fun newArray(size: Int) = arrayOfNulls<CurrentSelectedAddress?>(size)
            }
    }
}
