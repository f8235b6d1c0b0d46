/*
 * Currency code and symbol; fields localizes only the symbol.
 */
package com.calsalia.yopago.core.entities

data class MoneyDefinition(
    val code: String,
    val symbol: String
) {
    companion object {
        fun fields(locale: String) = "{code,symbol(languageTag:\"${locale}\")}"
    }
}
