/*
 * Once a fresh installation token arrives, fetches and activates remote config, then resumes the
 * waiting coroutine. It resumes with the home tab version value, or with null when the fetch
 * fails.
 */
package app.hometab

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.firebase.remoteconfig.remoteConfig
import kotlinx.coroutines.CancellableContinuation

class FetchAndActivateListener(private val continuation: CancellableContinuation<FirebaseRemoteConfigValue?>) :
    OnSuccessListener<InstallationTokenResult> {
    private val key: String = "home_tab_version"

    override fun onSuccess(result: InstallationTokenResult) {
        Firebase.remoteConfig.fetchAndActivate()
            .addOnSuccessListener(RemoteValueCallback(continuation, key))
            .addOnFailureListener(FetchFailureListener(continuation))
    }
}
