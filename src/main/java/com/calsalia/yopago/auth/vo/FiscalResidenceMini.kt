/*
 * Code and name pair; fields builds its GraphQL selection, inserting the locale as languageTag.
 */
package com.calsalia.yopago.auth.vo

data class FiscalResidenceMini(
    val code: String,
    val name: String,
) {
    companion object {
        /**
         * For example, fields("es") returns {code,name(languageTag:"es")}.
         */
        fun fields(locale: String) =
            "{code,name(languageTag:\"$locale\")}"
    }
}
