/*
 * Holds card details with identification types, number and CVV length limits, and a list of card
 * issuers.
 */
package com.calsalia.yopago.pay.vo

/**
 * Built like IngenicoCardDetails, but the selection ends with cardIssuers{id,name} and has no
 * expiryDate.
 */
data class MercadoPagoCardDetails(
    val id: String,
    val logo: String,
    val brand: String,
    val identificationTypes: List<IdentificationType>,
    val number: CardFormField,
    val cvv: CardFormField,
    val cardIssuers: List<CardIssuer>
) { companion object { const val COLS = "{id,logo,brand," + "identificationTypes${IdentificationType.COLS}," + "number${CardFormField.COLS}," + "cvv${CardFormField.COLS}," + "cardIssuers${CardIssuer.COLS}}" } }
