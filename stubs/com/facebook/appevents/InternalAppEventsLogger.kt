// Stand-in for the Facebook SDK's com.facebook.appevents.InternalAppEventsLogger. facebook-core is served, but it builds
// no logger before FacebookSdk is initialised with an app id (none in the tree) and then uploads to Facebook's servers;
// here the events go nowhere.
package com.facebook.appevents

import android.content.Context
import android.os.Bundle
import java.math.BigDecimal
import java.util.Currency

class InternalAppEventsLogger(context: Context?) {

    fun logEvent(eventName: String?, parameters: Bundle?) {}

    fun logEvent(eventName: String?, valueToSum: Double, parameters: Bundle?) {}

    fun logPurchaseImplicitly(purchaseAmount: BigDecimal?, currency: Currency?, parameters: Bundle?) {}
}
