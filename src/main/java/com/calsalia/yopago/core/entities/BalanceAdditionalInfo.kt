/*
 * Balance display data, plus a builder for the GraphQL selection set that fetches it.
 */
package com.calsalia.yopago.core.entities

data class BalanceAdditionalInfo(
    val color: String,
    val description: String,
    val image: String,
    val label: String
) {
    companion object {
        /**
         * Puts the locale into description and label; image always asks for one fixed size.
         */
        fun fields(locale: String) = "{color, description(languageTag:\"${locale}\"), image(size:SIZE_213X168), label(languageTag:\"${locale}\")}"
    }
}
