/*
 * saveString calls this after its own check on the same preferences file.
 */
package util

import android.content.Context

/**
 * Stores [value] under [key] in the app's "wabi_prefs" preferences. With [commit] the write is
 * done at once; otherwise it is applied in the background.
 */
fun savePreference(context: Context, key: String, value: String, commit: Boolean) {
    val editor = context.getSharedPreferences("wabi_prefs", Context.MODE_PRIVATE).edit().putString(key, value)
    // apply still updates the in-memory values at once, so a read straight after the call sees the
    // new value.
    if (commit) editor.commit() else editor.apply()
}
