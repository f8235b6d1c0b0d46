/*
 * Holds a payment amount and its currency, parcelled by hand as a double followed by a string,
 * read back in that same order.
 */
package com.calsalia.cocacolaswarm.buy.vo

import android.os.Parcel
import android.os.Parcelable

data class CustomerPayment(val amount: Double = 0.0, val currency: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeString(currency)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerPayment> =
            object : Parcelable.Creator<CustomerPayment> {
                override fun createFromParcel(parcel: Parcel) =
                    CustomerPayment(
                        parcel.readDouble(), parcel.readString()!!
                    )

                override fun newArray(size: Int) = arrayOfNulls<CustomerPayment?>(size)
            }
    }
}
