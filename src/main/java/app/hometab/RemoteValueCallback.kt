/*
 * Resumes a waiting coroutine with the remote config value for the given key once a task succeeds.
 * When the last remote config fetch did not succeed, it resumes with null instead. The task's own
 * result is ignored, so any task type fits.
 */
package app.hometab

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.firebase.remoteconfig.remoteConfig
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class RemoteValueCallback<TResult>(
    private val continuation: CancellableContinuation<FirebaseRemoteConfigValue?>,
    private val key: String
) : OnSuccessListener<TResult> {
    override fun onSuccess(result: TResult) {
        // Only report a value when the last fetch succeeded
        continuation.resume(
            if (Firebase.remoteConfig.info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS)
                Firebase.remoteConfig.getValue(key)
            else null
        )
    }
}
