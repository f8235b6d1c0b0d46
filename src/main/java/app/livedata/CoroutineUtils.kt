/*
 * Combines two LiveData through a MediatorLiveData, which observes its sources only while it is
 * active itself, and reads ANDROID_ID, where a missing value becomes an empty string.
 */
package app.livedata

import android.content.Context
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * LiveData helpers of the payment delegates.
 */
object CoroutineUtils {

    /**
     * Emits [combiner] of both latest values whenever either source emits, once both have a value.
     */
    fun <A, B, R> combine(first: LiveData<A>, second: LiveData<B>, combiner: (A, B) -> R): LiveData<R> =
        MediatorLiveData<R>().apply {
            // For example, if first emits 1 while second is unset, nothing is emitted; when second
            // then emits 2, combiner(1, 2) is emitted. A null latest value also counts as unset.
            addSource(first) { a -> second.value?.let { b -> value = combiner(a, b) } }
            addSource(second) { b -> first.value?.let { a -> value = combiner(a, b) } }
        }

    /** This device's vendor id (ANDROID_ID), which the card token requests send (CvvConfirmClickListener, ClickDispatcher). */
    @JvmStatic
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
