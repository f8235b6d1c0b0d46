/*
 * Pairs a card id with the cvv entered for that card.
 */
package com.calsalia.yopago.pay.repos.graphql

data class CardTokenInput(val cvv: String, val cardId: String)
