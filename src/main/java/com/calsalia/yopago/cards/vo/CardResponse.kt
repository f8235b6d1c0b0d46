/*
 * Holds one card from the cards query; COLS is the GraphQL selection text used to request it.
 */
package com.calsalia.yopago.cards.vo

data class CardResponse(
    val __typename: String,
    val id: String,
    val currency: String,
    val isDefault: Boolean,
    val logo: String,
    val suffix: String
) {
    companion object {
        const val COLS = "{__typename,id,brand,currency,isDefault,logo,suffix}"
    }
}
