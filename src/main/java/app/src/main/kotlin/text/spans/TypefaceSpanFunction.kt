package text.spans

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import fonts.TextFontFamily
import fonts.TextFontStyle
import fonts.TextFontSynthesis
import fonts.TextFontWeight
import styles.TextSpanStyle
import typeface.TypefaceStyleSpan

/**
 * Resolves a typeface for each span style and attaches it as a span over the given range of the
 * spannable.
 */
class TypefaceSpanFunction(
    private val spannable: Spannable,
    private val typefaceResolver: (TextFontFamily?, TextFontWeight, TextFontStyle, TextFontSynthesis) -> Typeface
) : (TextSpanStyle, Int, Int) -> Unit {
    override fun invoke(spanStyle: TextSpanStyle, start: Int, end: Int) {
        // A missing weight falls back to Normal, a missing style to value 0 and a missing
        // synthesis to value 1, so the resolver always gets non-null values.
        val typeface = typefaceResolver(
            spanStyle.fontFamily,
            spanStyle.fontWeight ?: TextFontWeight.Normal,
            TextFontStyle(spanStyle.fontStyle?.value ?: 0),
            TextFontSynthesis(spanStyle.fontSynthesis?.value ?: 1)
        )
        // Exclusive-exclusive flags keep the typeface from spreading to text inserted at either
        // edge of the range.
        spannable.setSpan(TypefaceStyleSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
