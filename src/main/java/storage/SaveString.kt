/*
 * Puts an existence check on the same wabi_prefs file in front of savePreference.
 */
package storage

import android.content.Context
import util.savePreference

/**
 * Stores [value] under [key] in the app's "wabi_prefs" preferences; without [shouldOverwrite] a value
 * already stored under [key] is kept.
 */
fun Context.saveString(key: String, value: String, shouldOverwrite: Boolean) {
    if (shouldOverwrite || !getSharedPreferences("wabi_prefs", Context.MODE_PRIVATE).contains(key))
        // Passing false makes savePreference apply the write, so it finishes in the background.
        savePreference(this, key, value, false)
}
