/*
 * Wraps a single code string; COLS is its GraphQL selection set.
 */
package com.calsalia.yopago.core.entities

data class CodeContainer(val code: String) {
    companion object {
        const val COLS = "{code}"
    }
}
