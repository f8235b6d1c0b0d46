/*
 * Holds only an id and offers no selection-set helper.
 */
package com.calsalia.yopago.core.entities

data class IdContainer(
    val id: String
)
