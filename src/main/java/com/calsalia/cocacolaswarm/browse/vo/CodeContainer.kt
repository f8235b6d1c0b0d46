/*
 * Holds one code string, with COLS as its matching field selection.
 */
package com.calsalia.cocacolaswarm.browse.vo

data class CodeContainer(
    val code: String,
) {
    companion object {
        const val COLS = "{code}"
    }
}
