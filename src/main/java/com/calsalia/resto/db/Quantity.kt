/*
 * Quantity bounds; COLS is the matching GraphQL selection of max and min.
 */
package com.calsalia.resto.db

data class Quantity(
        val max:Int,
        val min:Int) {
    companion object {
        const val COLS = "{max, min}"
    }
}
