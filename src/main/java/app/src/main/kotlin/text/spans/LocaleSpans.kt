/*
 * Converts a Compose LocaleList into a platform LocaleList, used either as a LocaleSpan or as a
 * text paint's locales.
 */
package text.spans

import android.os.LocaleList
import android.text.style.LocaleSpan
import android.text.TextPaint as StyledTextPaint
import androidx.compose.ui.text.intl.LocaleList as TextLocaleList

object LocaleSpans {
    fun createLocaleSpan(localeList: TextLocaleList): Any =
        LocaleSpan(LocaleList(*localeList.map { it.platformLocale }.toTypedArray()))

    fun applyLocales(textPaint: StyledTextPaint, localeList: TextLocaleList) {
        // The locales keep their order, because map preserves the order of the list.
        textPaint.textLocales = LocaleList(*localeList.map { it.platformLocale }.toTypedArray())
    }
}
