// Stand-in for Amplitude's Android SDK (com.amplitude.api.Amplitude/AmplitudeClient), which the registry does not serve:
// an analytics upload that the host can't reach, so events and the user id go nowhere.
package com.amplitude.api

import android.app.Application
import android.content.Context
import org.json.JSONObject

object Amplitude {
    private val instance = AmplitudeClient()

    @JvmStatic
    fun getInstance(): AmplitudeClient = instance
}

class AmplitudeClient {

    fun initialize(context: Context, apiKey: String?): AmplitudeClient = this

    fun trackSessionEvents(trackingSessionEvents: Boolean): AmplitudeClient = this

    fun enableForegroundTracking(app: Application): AmplitudeClient = this

    fun setUserId(userId: String?): AmplitudeClient = this

    fun logEvent(eventType: String?, eventProperties: JSONObject?) {}

    fun identify(identify: Identify) {}
}

/** The user properties of one identify call; like the client, it sends nothing. */
class Identify {
    fun set(property: String, value: Boolean): Identify = this
}
