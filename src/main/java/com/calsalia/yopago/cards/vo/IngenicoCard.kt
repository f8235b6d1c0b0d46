/*
 * Success case of saving an Ingenico card, carrying only the card id.
 */
package com.calsalia.yopago.cards.vo

data class IngenicoCard(val id: String):SaveIngenicoCardResult {
    companion object {
        const val COLS = "{id}"
    }
}
