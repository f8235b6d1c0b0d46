/*
 * Reads only the GraphQL __typename, which names the concrete type of a result.
 */
package com.calsalia.yopago.core.entities

data class TypenameContainer(
    val __typename: String
) {
    companion object {
        const val COLS = "{__typename}"
    }
}
