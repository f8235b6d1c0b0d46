/*
 * Turns an optional colour string into a colour int and falls back to a resource colour;
 * parseColorOrDefault gives Java callers a plain static call.
 */
package app.util

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Parses a server colour string ("#RRGGBB" / "#AARRGGBB", surrounding spaces allowed); a missing,
 * blank or unparseable value gives the [fallback] colour resource instead.
 */
fun Context.resolveColor(color: String?, @ColorRes fallback: Int): Int {
    if (!color.isNullOrBlank()) {
        try {
            // trim() is needed because parseColor treats a leading space as part of a colour name,
            // so " #FF0000 " would fail without it and parses as red with it.
            return Color.parseColor(color.trim())
        } catch (e: IllegalArgumentException) {
            // unknown colour: use the fallback below
        }
    }
    return ContextCompat.getColor(this, fallback)
}

/** Java-friendly form of [resolveColor]. */
fun parseColorOrDefault(context: Context, color: String?, @ColorRes fallback: Int): Int =
    context.resolveColor(color, fallback)
