/*
 * Helpers that add one span to a SpannableString. Most of them target the first place the given
 * substring s occurs, which means s must occur in the string. setTypefaceSpan takes explicit
 * bounds instead. Every span is exclusive at both ends, so text inserted at its edges is not
 * covered.
 */
package app.observers

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.View
import com.wabi.customer.R

object SpanUtils {

    /**
     * Clicking the span opens uri with an ACTION_VIEW intent. If no app can handle it, the click
     * does nothing.
     */
    fun setLinkSpan(string: SpannableString, uri: Uri, s: String) {
        val clicker = object : ClickableSpan() {
            override fun onClick(widget: View) {
                try {
                    widget.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: ActivityNotFoundException) {
                    // ignore
                }
            }

            // The super call is skipped, so the link gets neither underline nor link colour and
            // keeps the text's own look.
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.isUnderlineText = false
            }
        }
        string.setSpan(
            clicker,
            string.indexOf(s),
            string.indexOf(s) + s.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )


    }

    fun setColorSpan(string: SpannableString, color: Int, s: String) {
        val clicker = ForegroundColorSpan(color)
        string.setSpan(
            clicker,
            string.indexOf(s),
            string.indexOf(s) + s.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * The lint warning is suppressed because the version check below handles the API level.
     */
    @SuppressLint("NewApi")
    fun setTypefaceSpan(string: SpannableString, typeface: Typeface, start: Int, end: Int) {
        val span =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                // The TypefaceSpan constructor that takes a Typeface needs API 28, so older
                // versions use CustomTypefaceSpan.
                TypefaceSpan(typeface)
            } else {
                CustomTypefaceSpan(typeface)
            }
        string.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    }

    /**
     * Bolds only the first occurrence of s.
     */
    fun setBoldSpan(string: SpannableString, s: String) {
        string.setSpan(
            StyleSpan(Typeface.BOLD),
            string.indexOf(s),
            string.indexOf(s) + s.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
