/*
 * Holds card details: logo, brand, identification types and length limits for number, CVV and
 * expiry date.
 */
package com.calsalia.yopago.pay.vo

/**
 * Each nested selection reuses the child's COLS, so number expands to number{minLength,maxLength}.
 */
data class IngenicoCardDetails(
    val id: String,
    val logo: String,
    val brand: String,
    val identificationTypes: List<IdentificationType>,
    val number: CardFormField,
    val cvv: CardFormField,
    val expiryDate: CardFormField
) { companion object { const val COLS = "{id,logo,brand," + "identificationTypes${IdentificationType.COLS}," + "number${CardFormField.COLS}," + "cvv${CardFormField.COLS}," + "expiryDate${CardFormField.COLS}}" } }
