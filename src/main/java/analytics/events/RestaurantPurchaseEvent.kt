/*
 * Holds a restaurant purchase's amount, content type, currency and parameter Bundles for Facebook,
 * AppsFlyer, Firebase and Amplitude, and makes it Parcelable so it can be passed between
 * components.
 */
package analytics.events

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class RestaurantPurchaseEvent(
                                  val amount: Double,
                                  val contentType: String,
                                  val currency: String,
                                  val facebookParameters: Bundle,
                                  val appsFlyerParameters: Bundle,
                                  val firebaseParameters: Bundle,
                                  val amplitudeBundle: Bundle) : Parcelable {
  override fun describeContents() = 0

  /**
   * This order must match the constructor argument order in createFromParcel: a double, two
   * strings, then four Bundles. Swapping two Bundles would quietly exchange one SDK's parameters
   * with another's, because they share a type.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeDouble(amount)
    out.writeString(contentType)
    out.writeString(currency)
    out.writeBundle(facebookParameters)
    out.writeBundle(appsFlyerParameters)
    out.writeBundle(firebaseParameters)
    out.writeBundle(amplitudeBundle)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RestaurantPurchaseEvent> = object : Parcelable.Creator<RestaurantPurchaseEvent> {
      // Bundles are read with this class's loader, and !! turns a missing string or Bundle into a
      // NullPointerException.
      override fun createFromParcel(parcel: Parcel): RestaurantPurchaseEvent = RestaurantPurchaseEvent(parcel.readDouble(), parcel.readString()!!, parcel.readString()!!, parcel.readBundle(RestaurantPurchaseEvent::class.java.classLoader)!!, parcel.readBundle(RestaurantPurchaseEvent::class.java.classLoader)!!, parcel.readBundle(RestaurantPurchaseEvent::class.java.classLoader)!!, parcel.readBundle(RestaurantPurchaseEvent::class.java.classLoader)!!)
      override fun newArray(size: Int): Array<RestaurantPurchaseEvent?> = arrayOfNulls(size)
    }
  }
}
