/*
 * Span that swaps in the given typeface but keeps the style of the paint's current typeface;
 * drawing and measuring both go through applyTypeface, so measured width matches drawn text.
 */
package app.observers

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    private fun applyTypeface(paint: TextPaint) {
        val oldTypeface = paint.typeface
        // A paint with no typeface counts as style 0, so the given typeface is applied with no
        // extra style.
        val oldStyle = oldTypeface?.style ?: 0
        paint.typeface = Typeface.create(typeface, oldStyle)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        applyTypeface(textPaint)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        applyTypeface(textPaint)
    }
}
