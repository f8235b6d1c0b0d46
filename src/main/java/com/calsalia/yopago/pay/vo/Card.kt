/*
 * Holds one card's fields and the field selection string used to request them.
 */
package com.calsalia.yopago.pay.vo

data class Card(
    val __typename: String,
    val id: String,
    val currency:String,
    val isDefault: Boolean,
    val logo: String,
    val suffix: String,
) {
    /**
     * A card counts as expired only when its typename equals ExpiredCard.
     */
    val isExpired get() = __typename == "ExpiredCard"
    companion object { const val COLS = "{__typename,id,brand,currency,isDefault,logo,suffix}" }
}
