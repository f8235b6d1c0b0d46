// Stand-in for the old Braze SDK entry point com.appboy.Appboy and its com.appboy.AppboyUser: the served Braze SDK (33.0.0)
// no longer has them under these names. The user, custom events and push token are not uploaded anywhere.
package com.appboy

import android.content.Context
import com.braze.models.outgoing.BrazeProperties

class Appboy private constructor() {

    var currentUser: AppboyUser? = AppboyUser(null)
        private set

    fun changeUser(userId: String?) {
        if (currentUser?.userId != userId) currentUser = AppboyUser(userId)
    }

    fun requestImmediateDataFlush() {}

    fun logCustomEvent(eventName: String?) {}

    fun logCustomEvent(eventName: String?, properties: BrazeProperties?) {}

    fun registerAppboyPushMessages(registrationId: String?) {}

    companion object {
        private val instance = Appboy()

        @JvmStatic
        fun getInstance(context: Context): Appboy = instance
    }
}

class AppboyUser(val userId: String?) {

    /**
     * Returns true for any value; Braze's setEmail returns false for a malformed address.
     */
    fun setEmail(email: String?): Boolean = true

    fun setLastKnownLocation(latitude: Double, longitude: Double, altitude: Double?, accuracy: Double?) {}
}
