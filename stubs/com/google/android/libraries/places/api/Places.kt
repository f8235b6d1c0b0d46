// Stand-in for Places SDK's Places (com.google.android.libraries.places:places), which the registry does not serve:
// the SDK talks to an outside service this host can't reach. Only the members the app calls.
package com.google.android.libraries.places.api

import android.content.Context

object Places {
    private var initialized = false

    @JvmStatic
    fun isInitialized(): Boolean = initialized

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        // Ignores both arguments and only sets this flag.
        initialized = true
    }
}
