/*
 * Resolves the resource with the window's context, so its theme applies; an unknown id throws
 * Resources.NotFoundException.
 */
package app.support.view.window.status.bar

import android.view.Window
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Paints the window's status bar with the given colour resource. */
fun setStatusBarColor(window: Window, @ColorRes color: Int) {
    window.statusBarColor = ContextCompat.getColor(window.context, color)
}
