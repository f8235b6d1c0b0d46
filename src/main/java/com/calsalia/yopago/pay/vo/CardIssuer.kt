/*
 * Holds a card issuer's id and name plus the selection requesting both.
 */
package com.calsalia.yopago.pay.vo

data class CardIssuer(val id: String, val name: String) {
    companion object { const val COLS = "{id,name}" }
}
