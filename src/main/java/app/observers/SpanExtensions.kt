/*
 * Both extensions find the substring with indexOf and span exactly its length; for example, s =
 * "terms" found at index 10 covers 10 to 15.
 */
package app.observers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View

/**
 * Makes the first occurrence of s open uri when tapped, drawn in the text's link colour. s must
 * occur in the string.
 */
fun SpannableString.colorizeUrls(uri: Uri, s: String) {
    // When s is absent, indexOf gives -1 and setSpan throws IndexOutOfBoundsException.
    val start = indexOf(s)
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            // When no app can view the uri, the tap does nothing instead of crashing.
            try {
                widget.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: ActivityNotFoundException) {
                // ignore
            }
        }

        override fun updateDrawState(textPaint: TextPaint) {
            // Only the colour is set, so the link gets no underline unless underlineText adds one.
            textPaint.color = textPaint.linkColor
        }
    }, start, start + s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/** Underlines the first occurrence of s, which must occur in the string. */
fun SpannableString.underlineText(s: String) {
    val start = indexOf(s)
    setSpan(UnderlineSpan(), start, start + s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
