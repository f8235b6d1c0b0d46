/*
 * Holds a payment method's typename and label, maps the typename to an icon, and writes itself to
 * and rebuilds itself from a Parcel by hand.
 */
package com.calsalia.cocacolaswarm.buy.vo

import android.os.Parcel
import android.os.Parcelable
import com.wabi.customer.R

data class DeliveryPaymentMethod(
  val __typename: String,
  val label: String
) : Parcelable {

  /**
   * Any typename other than the cash and POS values, SolteFen included, falls back to the card
   * icon.
   */
  fun getIcon(): Int {
    return when (__typename) {
      "Cash" -> R.drawable.ic_cash
      TYPE_POS -> R.drawable.ic_pos
      else -> R.drawable.ic_card
    }
  }

  /**
   * The write order must match the reads in createFromParcel: typename first, then label.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(__typename)
    parcel.writeString(label)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<DeliveryPaymentMethod> {
      override fun createFromParcel(parcel: Parcel) =
        DeliveryPaymentMethod(parcel.readString()!!, parcel.readString()!!)
      override fun newArray(size: Int) = arrayOfNulls<DeliveryPaymentMethod>(size)
    }

    /**
     * Builds the query selection for this type with a localized label; for example, "es" gives
     * {__typename,label(languageTag:"es")}.
     */
    fun fields(locale: String): String {
      return "{__typename,label(languageTag:\"$locale\")}"
    }

    const val TYPE_POS = "MobilePOS"
    const val TYPE_WABI_PAY = "SolteFen"
  }
}
