/*
 * Small stateless extensions over views, resources and fragment transactions; each wraps one
 * platform or AndroidX call and needs no particular call order.
 */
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.wabi.customer.R

/**
 * The view helpers that the adapters import under several invented packages (`extensions`,
 * `app.extensions`, `util`, `app.util`, `app.views`): one file.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)

/**
 * Resolves the resource through the view's context first, because setTextColor takes a color
 * value, not a resource id.
 */
fun TextView.setTextColorRes(@ColorRes colorRes: Int) =
    setTextColor(ContextCompat.getColor(context, colorRes))

fun Context.resolveDrawable(@DrawableRes drawableRes: Int): Drawable? =
    ContextCompat.getDrawable(this, drawableRes)

/** Shows the text, or hides the view when the text is null or empty: [FragmentUtils.setTextOrHide]. */
fun TextView.setTextOrHide(text: CharSequence?) = FragmentUtils.setTextOrHide(this, text?.toString())

/**
 * Hidden means GONE, not INVISIBLE, so a hidden view takes no layout space.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Adds the fragment on top of the current screen in the container, on the back stack. */
fun FragmentManager.pushFragment(fragment: Fragment) {
    // Uses add rather than replace, so the screen beneath stays attached; the null back-stack name
    // means back pops just this transaction.
    beginTransaction().add(R.id.container, fragment).addToBackStack(null).commit()
}
