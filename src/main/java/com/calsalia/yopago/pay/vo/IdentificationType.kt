/*
 * Describes an identification type, its allowed length range and its field selection.
 */
package com.calsalia.yopago.pay.vo

data class IdentificationType(
    val id: String,
    val name: String,
    val minLength: Int,
    val maxLength: Int
) { companion object { const val COLS = "{id,name,minLength,maxLength}" } }
