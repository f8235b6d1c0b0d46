/*
 * Holds one purchase's amounts, SKUs, quantity, currency, location and per-SDK parameter Bundles,
 * and makes it Parcelable so it can be passed between Android components. A Parcel is read by
 * position, so writeToParcel and createFromParcel must handle the ten fields in exactly the same
 * order.
 */
package analytics.events

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class PurchaseEvent(
                        val amount: Double,
                        val retailAmount: Double,
                        val skus: List<String>,
                        val quantity: Int,
                        val currency: String,
                        val firebaseParameters: Bundle,
                        val facebookParameters: Bundle,
                        val amplitudeBundle: Bundle,
                        val lat: Double,
                        val lon: Double) : Parcelable {
    /**
     * Zero means no file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(amount)
        out.writeDouble(retailAmount)
        out.writeStringList(skus)
        out.writeInt(quantity)
        out.writeString(currency)
        out.writeBundle(firebaseParameters)
        out.writeBundle(facebookParameters)
        out.writeBundle(amplitudeBundle)
        out.writeDouble(lat)
        out.writeDouble(lon)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseEvent> = object : Parcelable.Creator<PurchaseEvent> {
            // Bundles are read with this class's loader so custom Parcelable values inside them
            // can be resolved. The !! assertions turn a missing list, string or Bundle into a
            // NullPointerException rather than a partly built event.
            override fun createFromParcel(parcel: Parcel): PurchaseEvent = PurchaseEvent(parcel.readDouble(), parcel.readDouble(), parcel.createStringArrayList()!!, parcel.readInt(), parcel.readString()!!, parcel.readBundle(PurchaseEvent::class.java.classLoader)!!, parcel.readBundle(PurchaseEvent::class.java.classLoader)!!, parcel.readBundle(PurchaseEvent::class.java.classLoader)!!, parcel.readDouble(), parcel.readDouble())
            override fun newArray(size: Int): Array<PurchaseEvent?> = arrayOfNulls(size)
        }
    }
}
