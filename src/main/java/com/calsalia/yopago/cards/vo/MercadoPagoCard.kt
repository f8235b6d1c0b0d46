/*
 * Success case of saving a MercadoPago card, carrying only the card id.
 */
package com.calsalia.yopago.cards.vo

data class MercadoPagoCard(val id: String) :SaveMercadoPagoCardResult{
    companion object {
        const val COLS = "{id}"
    }
}
