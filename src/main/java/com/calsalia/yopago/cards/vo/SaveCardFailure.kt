/*
 * Failure case of both save-card results; fields requests its message in the given language tag.
 */
package com.calsalia.yopago.cards.vo

data class SaveCardFailure(val message: String) :SaveMercadoPagoCardResult,SaveIngenicoCardResult{
    companion object {
        fun fields(locale: String): String = "{message(languageTag:\"$locale\")}"
    }
}
