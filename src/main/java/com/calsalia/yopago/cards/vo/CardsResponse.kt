/*
 * Holds the optional container of cards and builds the query text that requests it.
 */
package com.calsalia.yopago.cards.vo

import com.calsalia.yopago.core.entities.ElementContainer

data class CardsResponse(val cards:ElementContainer<CardResponse>?) {
    companion object {
        /**
         * The backslash keeps $cardsInput literal as a GraphQL variable; card fields come from
         * CardResponse.COLS through ElementContainer.fields.
         */
        val CARDS_COLS = "{ cards(input: \$cardsInput)" +
            "{__typename ... on Cards${ElementContainer.fields(CardResponse.COLS)}" +
            "}}"
    }
}
