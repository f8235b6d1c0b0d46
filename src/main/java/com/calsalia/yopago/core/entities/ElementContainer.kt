/*
 * Generic list wrapper, where fields("{id}") yields "{elements{id},totalCount}"; totalCount may be
 * null.
 */
package com.calsalia.yopago.core.entities

data class ElementContainer<T>(
    val elements: List<T>,
    val totalCount: Int?
) {
    companion object {
        fun fields(fields: String) = "{elements$fields,totalCount}"
    }
}
