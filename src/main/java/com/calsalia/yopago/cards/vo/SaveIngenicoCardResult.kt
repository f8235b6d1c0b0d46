/*
 * Result of saving an Ingenico card: IngenicoCard or SaveCardFailure, whose Kotlin class names
 * double as the query's fragment type names.
 */
package com.calsalia.yopago.cards.vo

sealed interface SaveIngenicoCardResult {
    companion object {
        fun fields(locale: String): String =
            "{__typename ... on ${IngenicoCard::class.simpleName} ${IngenicoCard.COLS}" +
                    " ... on ${SaveCardFailure::class.simpleName} ${SaveCardFailure.fields(locale)}}"
    }
}
