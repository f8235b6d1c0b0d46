/*
 * Holds a form field's allowed minimum and maximum length and its field selection.
 */
package com.calsalia.yopago.pay.vo

data class CardFormField(
    val minLength: Int,
    val maxLength: Int
) { companion object { const val COLS = "{minLength,maxLength}" } }
