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

    /**
     * Ignores context and API key; unlike Amplitude, which refuses events until both are set, this
     * client counts as ready without this call.
     */
    fun initialize(context: Context, apiKey: String?): AmplitudeClient = this

    fun trackSessionEvents(trackingSessionEvents: Boolean): AmplitudeClient = this

    fun enableForegroundTracking(app: Application): AmplitudeClient = this

    fun setUserId(userId: String?): AmplitudeClient = this

    fun logEvent(eventType: String?, eventProperties: JSONObject?) {}

    /** Whether the client may send (the library's check before an identify). */
    fun contextAndApiKeySet(methodName: String): Boolean = true

    fun logEventAsync(
        eventType: String?, eventProperties: JSONObject?, apiProperties: JSONObject?, userProperties: JSONObject?,
        groups: JSONObject?, groupProperties: JSONObject?, timestamp: Long, outOfSession: Boolean
    ) {}
}

/** The user-property operations of one identify call. */
class Identify {
    @JvmField val userPropertiesOperations = JSONObject()
    @JvmField val userProperties = HashSet<String>()
}

object Utils {
    @JvmStatic
    fun isEmptyString(s: String?): Boolean = s.isNullOrEmpty()
}
