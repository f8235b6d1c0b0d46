/*
 * Wraps a product details string together with the single-field selection set that fetches it.
 */
package com.calsalia.cocacolaswarm.db

data class Product(
    val productDetails: String
) {
    companion object {
        const val COLS = "{productDetails}"
    }
}
