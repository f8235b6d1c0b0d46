/*
 * Looks up a currency's Money in a balance list and subtracts Money values, building display text
 * with the device's default locale.
 */
package com.calsalia.yopago.core.entities

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

fun getCurrency(
    balance: List<Money>?,
    code: String
): Money {
    // When several entries share the code, the first wins; a null list goes to the fallback.
    val b = balance?.find { it.currency == code }
    if (b != null)
        return b
    // No entry for this currency: fall back to a zero amount in the default locale
    val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
    // Currency.getInstance throws for a code that is not a valid ISO 4217 code.
    format.currency = Currency.getInstance(code)
    val formattedAmount = format.format(0L)
    return Money(0.0, code, "", "", "", formattedAmount)
}

/**
 * A null right side counts as zero, so 10.0 minus 2.5 gives 7.5; the symbol fields come from the
 * left side.
 */
operator fun Money.minus(v: Money?): Money {
    val b = amount - (v?.amount ?: 0.0)
    val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
    format.currency = Currency.getInstance(currency)
    val formattedAmount = format.format(b)
    return Money(b, currency, fixedSymbol, fixedText, symbol, formattedAmount)
}
