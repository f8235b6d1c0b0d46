/*
 * Resumes the waiting coroutine with null on any task failure, so the caller gets no value rather
 * than an exception.
 */
package app.hometab

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class FetchFailureListener(private val continuation: CancellableContinuation<FirebaseRemoteConfigValue?>) : OnFailureListener {
    override fun onFailure(e: Exception) {
        continuation.resume(null)
    }
}
