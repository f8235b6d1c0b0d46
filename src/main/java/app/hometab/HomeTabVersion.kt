package app.hometab

import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Enum class that represents the available versions of the home screen.
 */
enum class HomeTabVersion(val label: String) {
    VERSION_A("A"),
    VERSION_B("B"),
    VERSION_C("C");

    companion object {
        /**
         * Set before the first suspension, so a concurrent or repeated call skips the fetch and
         * returns the current value, VERSION_A until one matches.
         */
        private var initialized = false
        private var resolvedVersion: HomeTabVersion = VERSION_A

        /**
         * Fetches the version of the HomeTab to be used. The method can be called multiple times,
         * however, it will only actually fetch the versions from Firebase on the first invocation.
         * In subsequent invocations the cached value of the fetch is returned.
         */
        suspend fun getHomeTabVersion(): HomeTabVersion {
            if (!initialized) {
                initialized = true

                var value: FirebaseRemoteConfigValue? = null
                // Each pass runs a full token refresh and fetch; with no match all three run and
                // VERSION_A stays.
                for (version in values()) {
                    // Refresh the installation token, then fetch and read the remote value
                    value = suspendCancellableCoroutine<FirebaseRemoteConfigValue?> { continuation ->
                        FirebaseInstallations.getInstance().getToken(true)
                            .addOnSuccessListener(FetchAndActivateListener(continuation))
                            .addOnFailureListener(FetchFailureListener(continuation))
                    }

                    // A null value (failed fetch) never matches, so the loop moves on to the next
                    // version.
                    if (version.label == value?.asString()) {
                        resolvedVersion = version
                        break
                    }
                }
            }

            return resolvedVersion
        }
    }
}
