// Stand-in for firebase-analytics' FirebaseAnalytics, which the registry does not serve: an analytics upload that the
// host can't reach, so logged events go nowhere.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {

    fun logEvent(name: String, params: Bundle?) {}

    /**
     * Drops the property, where Firebase would attach it to later events.
     */
    fun setUserProperty(name: String, value: String?) {}

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
