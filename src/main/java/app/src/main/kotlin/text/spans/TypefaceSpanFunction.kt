package text.spans

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import androidx.compose.ui.text.SpanStyle as TextSpanStyle
import android.text.style.TypefaceSpan as TypefaceStyleSpan
import androidx.compose.ui.text.font.FontFamily as TextFontFamily
import androidx.compose.ui.text.font.FontStyle as TextFontStyle
import androidx.compose.ui.text.font.FontSynthesis as TextFontSynthesis
import androidx.compose.ui.text.font.FontWeight as TextFontWeight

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
        // synthesis to All, so the resolver always gets non-null values.
        val typeface = typefaceResolver(
            spanStyle.fontFamily,
            spanStyle.fontWeight ?: TextFontWeight.Normal,
            TextFontStyle(spanStyle.fontStyle?.value ?: 0),
            spanStyle.fontSynthesis ?: TextFontSynthesis.All
        )
        // Exclusive-exclusive flags keep the typeface from spreading to text inserted at either
        // edge of the range.
        spannable.setSpan(TypefaceStyleSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
