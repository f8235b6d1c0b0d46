/*
 * Holds an optional caveat id, which COLS requests only for ModifierNotAvailable results.
 */
package com.calsalia.resto.vo

data class Caveat(
    val id: String?,
) {
    companion object {
        const val COLS = """{__typename ... on ModifierNotAvailable{id}}"""
    }
}
