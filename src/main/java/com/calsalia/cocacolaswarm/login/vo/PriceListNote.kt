/*
 * Pairs legal text with a link; COLS lists both fields.
 */
package com.calsalia.cocacolaswarm.login.vo

data class PriceListNote(
    val legalRequirements: String, val link: String
) {
    companion object {
        const val COLS = "{legalRequirements, link}"
    }
}
