// Stand-in for firebase-config (Firebase Remote Config), which the registry does not serve. There is no config server:
// a fetch succeeds with nothing new to activate, and every key answers with its default ("" for a key with none).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase

class FirebaseRemoteConfig private constructor() {

    val info = FirebaseRemoteConfigInfo()

    fun fetchAndActivate(): Task<Boolean> {
        info.lastFetchStatus = LAST_FETCH_STATUS_SUCCESS
        return Tasks.forResult(false)
    }

    /**
     * Every key gives "" whatever the key, where Firebase answers the fetched value or the in-app
     * default.
     */
    fun getValue(key: String): FirebaseRemoteConfigValue = DefaultValue("")

    private class DefaultValue(private val value: String) : FirebaseRemoteConfigValue {
        override fun asString(): String = value
    }

    companion object {
        const val LAST_FETCH_STATUS_SUCCESS = -1
        const val LAST_FETCH_STATUS_NO_FETCH_YET = 0

        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

class FirebaseRemoteConfigInfo {
    var lastFetchStatus: Int = FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET
        internal set
}

interface FirebaseRemoteConfigValue {
    fun asString(): String
}

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
