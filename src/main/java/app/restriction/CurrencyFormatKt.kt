/*
 * Locale-driven money helpers. A DecimalFormat fixed at two fraction digits is used for display,
 * and a plain NumberFormat for parsing. The default locale's separators are cached once.
 */
package app.restriction

import android.widget.EditText
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

/**
 * Read once at class initialization, so a later change of default locale is not seen here,
 * although getCashAmountFormat follows it.
 */
internal val decimalSeparator: String = getCashAmountFormat().decimalFormatSymbols.decimalSeparator.toString()
internal val groupingSeparator: String = getCashAmountFormat().decimalFormatSymbols.groupingSeparator.toString()

internal fun parseAmount(text: EditText) : Double {
    // Grouping separators are stripped before parsing, and empty text becomes "0". For example,
    // "1,234.50" in a US-style locale parses to 1234.5.
    var amountString = text.text.toString().replace(groupingSeparator, "")
    if(amountString.isEmpty())
        amountString = "0"

    // A null parse result falls back to 0.0. Unparseable text makes NumberFormat.parse throw
    // ParseException.
    return getNumberParser().parse(amountString)?.toDouble() ?: 0.0
}

fun getCashAmountFormat(): DecimalFormat {
    return (NumberFormat.getInstance(Locale.getDefault()) as DecimalFormat).apply {
        minimumFractionDigits = 2
        maximumFractionDigits = 2
        decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.getDefault())
    }
}

internal fun formatAmount(number: Number): String {
    return getCashAmountFormat().format(number)
}

internal fun getNumberParser(): NumberFormat {
    return NumberFormat.getInstance(Locale.getDefault())
}
