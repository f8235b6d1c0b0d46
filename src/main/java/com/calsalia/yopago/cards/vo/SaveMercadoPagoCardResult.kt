/*
 * Result of saving a MercadoPago card: MercadoPagoCard or SaveCardFailure, whose Kotlin class
 * names double as the query's fragment type names.
 */
package com.calsalia.yopago.cards.vo

sealed interface SaveMercadoPagoCardResult {
    companion object {
        fun fields(locale: String): String =
            "{__typename ... on ${MercadoPagoCard::class.simpleName} ${MercadoPagoCard.COLS}" +
                    " ... on ${SaveCardFailure::class.simpleName} ${SaveCardFailure.fields(locale)}}"
    }
}
