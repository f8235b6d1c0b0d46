package text.spans

import android.os.LocaleList
import android.text.style.LocaleSpan
import intl.TextLocaleList
import paint.StyledTextPaint
import platform.toJavaLocale

/**
 * Both helpers keep the order of the given list, so the first locale stays the preferred one for
 * the span or the paint.
 */
object LocaleSpans {
    fun createLocaleSpan(localeList: TextLocaleList): Any =
        LocaleSpan(LocaleList(*localeList.map { it.toJavaLocale() }.toTypedArray()))

    fun applyLocales(textPaint: StyledTextPaint, localeList: TextLocaleList) {
        textPaint.textLocales = LocaleList(*localeList.map { it.toJavaLocale() }.toTypedArray())
    }
}
