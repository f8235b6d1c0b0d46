/*
 * Holds a product image and its restrictions, with a matching GraphQL selection set.
 */
package com.calsalia.cocacolaswarm.db

data class ProductSnapshot(
    val image: String,
    val restrictions: List<Restriction>
) {
    companion object {
        /**
         * Asks for the 384x384 image and uses __typename with inline fragments to tell time and
         * age restrictions apart.
         */
        const val COLS = "{image(size:SIZE_384x384)," +
            "restrictions{__typename " +
            "... on TimeRestriction{since{value(format: DATE_ISO)}until{value(format: DATE_ISO)}expires{value(format: DATE_ISO)}inEffect} " +
            "... on AgeRestriction {years}}}"
    }
}
