/*
 * A payment card, where card is nullable because COLS requests it only for one card type, through
 * an inline fragment.
 */
package com.calsalia.yopago.pay.vo

data class PaymentCard(
    val id: String,
    val logo: String,
    val suffix: String,
    val brand: String,
    val card: String?,
) {
    companion object {
        const val COLS = "{__typename,id,logo,suffix,brand ... on MercadoPagoCard{card}}"
    }
}
