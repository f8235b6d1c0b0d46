package app.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

/**
 * The view helpers that the adapters import under several invented packages (`extensions`,
 * `app.extensions`, `util`, `app.util`, `app.views`): one file.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)

fun TextView.setTextColorRes(@ColorRes colorRes: Int) =
    setTextColor(ContextCompat.getColor(context, colorRes))

fun Context.resolveDrawable(@DrawableRes drawableRes: Int): Drawable? =
    ContextCompat.getDrawable(this, drawableRes)
