/*
 * Sends each analytics call to up to five SDK clients (Amplitude, Braze through the Appboy API,
 * AppsFlyer, Firebase Analytics and the Facebook app-events logger), all created once per tracker
 * from the Application. Purchase and generic events carry a separate Bundle or sub-event for each
 * SDK, and the tracker routes each one to its client. Where an SDK needs a map or JSON instead of
 * a Bundle, the tracker converts it first. In the event and purchase methods, Braze and Amplitude
 * receive events whatever analyticsEnabled says, while AppsFlyer, Firebase and Facebook depend on
 * it, with debug logging as the fallback.
 */
package analytics.events

import android.app.Application
import android.os.Bundle
import android.util.Log

import com.amplitude.api.Amplitude
import com.appboy.Appboy
import com.appsflyer.AppsFlyerLib
import com.braze.models.outgoing.BrazeProperties
import com.facebook.appevents.InternalAppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics

import java.math.BigDecimal
import java.util.Currency
import java.util.Date
import java.util.LinkedHashMap

import org.json.JSONObject

class AnalyticsTrackerImpl(val application: Application) : AnalyticsTracker {
  /**
   * These are fixed switches. debugLogging turns on Log output and the strict Serializable check
   * in toMap. analyticsEnabled decides whether AppsFlyer, Firebase and Facebook are called.
   */
  private val debugLogging = false
  private val analyticsEnabled = true

  // Amplitude client: initialised with the application and registered for foreground tracking
  private val amplitude = Amplitude.getInstance().apply {
    initialize(application, null)
    trackSessionEvents(true)
    enableForegroundTracking(application)
  }

  private val firebaseAnalytics = FirebaseAnalytics.getInstance(application)
  private val facebookLogger = InternalAppEventsLogger(application)
  private val appboy = Appboy.getInstance(application)
  private val appsFlyer = AppsFlyerLib.getInstance()

  override fun setUserId2(id: String?) {
    if (debugLogging) Log.d("Analytics", "Tracking id: $id")
    // Braze switches user and flushes only when the id differs from the current one, so repeating
    // the same id costs nothing. A missing current user compares as null.
    if (appboy.currentUser?.userId != id) {
      appboy.changeUser(id)
      appboy.requestImmediateDataFlush()
    }
    // Amplitude user id is set on its logging thread
    amplitude.setUserId(id)
  }

  override fun logCoordinates(lat: Double, lon: Double) {
    // The two trailing nulls leave the optional location fields unset. Without a current Braze
    // user the location is dropped, but the custom event below is still logged.
    appboy.currentUser?.setLastKnownLocation(lat, lon, null, null)
    appboy.logCustomEvent("CustomerUpdatedLocation")
    if (debugLogging) Log.d("Analytics", "LastKnownLocation: $lat,$lon")
  }

  override fun setUserProperties(event: analytics.events.RestaurantPurchaseEvent) {
    if (analyticsEnabled) {
      // AppsFlyer gets a map, Firebase gets the raw Bundle and Facebook gets an implicit purchase.
      // Currency.getInstance throws IllegalArgumentException unless currency is a valid ISO 4217
      // code. BigDecimal(Double) keeps the double's full binary expansion, so 0.1 does not become
      // exactly 0.1.
      appsFlyer.logEvent(application, "PurchaseRestaurant", event.appsFlyerParameters.toMap())
      firebaseAnalytics.logEvent("purchase", event.firebaseParameters)
      facebookLogger.logPurchaseImplicitly(BigDecimal(event.amount), Currency.getInstance(event.currency), event.facebookParameters)
    } else if (debugLogging) Log.d("Analytics", "PurchaseEvent: $event")
    appboy.logCustomEvent("PurchaseRestaurant")
    // The Bundle reaches Amplitude as JSON through toMap, so values that are not Serializable are
    // dropped, or throw when debugLogging is on.
    amplitude.logEvent("Purchase", JSONObject(event.amplitudeBundle.toMap()))
  }

  override fun logPurchase(event: analytics.events.PurchaseEvent) {
    if (analyticsEnabled) {
      // This map is built inline from the event's fields rather than from a Bundle, and skus is
      // passed as the List itself.
      appsFlyer.logEvent(application, "af_purchase", mapOf(
          "af_user_score" to event.amount,
          "af_price" to event.retailAmount,
          "af_content" to event.skus,
          "af_quantity" to event.quantity,
          "af_currency" to event.currency,
          "af_long" to event.lon,
          "af_lat" to event.lat
      ))
      // Firebase gets a copy of firebaseParameters with price and currency added as strings.
      // Because putAll runs first, these two keys overwrite same-named entries, so an amount of
      // 12.5 is sent as "12.5".
      firebaseAnalytics.logEvent("purchase", Bundle().also {
        it.putAll(event.firebaseParameters)
        it.putString("price", event.amount.toString())
        it.putString("currency", event.currency)
      })
      facebookLogger.logPurchaseImplicitly(BigDecimal(event.amount), Currency.getInstance(event.currency), event.facebookParameters)
    } else if (debugLogging) Log.d("Analytics", "PurchaseEvent: $event")
    appboy.logCustomEvent("ConfirmCheckout")
    amplitude.logEvent("Purchase", JSONObject(event.amplitudeBundle.toMap()))
  }

  override fun logEvent(event: AnalyticsEvent) {
    event.appboy?.also { e ->
      appboy.logCustomEvent(e.name, e.params?.let {
        // Braze properties are added key by key. Only Long, Int, Double, Boolean, Date and String
        // are accepted. Any other type, including a null value, throws and aborts logEvent before
        // Amplitude and the other SDKs are reached.
        BrazeProperties().also { builder ->
          it.keySet().forEach { key ->
            when (val value = it.get(key)) {
              is Long -> builder.addProperty(key, value)
              is Int -> builder.addProperty(key, value)
              is Double -> builder.addProperty(key, value)
              is Boolean -> builder.addProperty(key, value)
              is Date -> builder.addProperty(key, value)
              is String -> builder.addProperty(key, value)
              else -> throw Exception("Unsupported Property ${value?.javaClass?.name}")
            }
          }
        }
      })
    }
    // Amplitude always receives a JSON object, which is empty when the sub-event has no params.
    event.amplitude?.also { amplitude.logEvent(it.name, JSONObject(it.params?.toMap() ?: emptyMap<String, Any>())) }
    if (analyticsEnabled) {
      event.appsFlyer?.also { appsFlyer.logEvent(application, it.name, it.params?.toMap()) }
      event.firebase?.also { firebaseAnalytics.logEvent(it.name, it.params) }
      event.facebook?.also {
        // With a valueToSum, Facebook uses the overload that records it as the summed value;
        // without one, only the name and params are sent.
        val rev = it.valueToSum
        if (rev == null)
          facebookLogger.logEvent(it.name, it.params)
        else
          facebookLogger.logEvent(it.name, rev, it.params)
      }
    } else if (debugLogging) {
      event.appsFlyer?.also { Log.d("Analytics", "AppsFlyer: ${it.name} ${it.params?.toMap()}") }
      event.firebase?.also { Log.d("Analytics", "Firebase: ${it.name} ${it.params}") }
      event.facebook?.also { Log.d("Analytics", "Facebook: ${it.name} ${it.params}") }
      event.appboy?.also { Log.d("Analytics", "Appboy: ${it.name} ${it.params}") }
    }
  }

  override fun logScreen(name: String) {
    // This is logged directly to Firebase and does not check analyticsEnabled.
    firebaseAnalytics.logEvent("screen_view", Bundle().apply { putString("screen_name", name) })
  }

  override fun logCampaign(value: String) {
    // Nothing is sent to any SDK; the value is only logged, and only when debugLogging is on.
    if (debugLogging) Log.d("SWARM_FCM", value)
  }

  /**
   * The map keeps Bundle key order. A value is copied only when getSerializable returns it, so
   * null or non-Serializable values are skipped, unless debugLogging is on, in which case the
   * first such key throws.
   */
  private fun Bundle.toMap(): Map<String, Any> {
    val hash = LinkedHashMap<String, Any>()
    this.keySet().forEach {
      getSerializable(it)?.also { v -> hash[it] = v }
      if (debugLogging && getSerializable(it) == null)
        throw Exception("$it doesn't implement serializable")
    }
    return hash
  }

  /**
   * This has no override, so callers need the concrete type. Nothing happens when no Braze user is
   * current.
   */
  fun setEmail(email: String) {
    appboy.currentUser?.setEmail(email)
  }
}
