/*
 * Sealed root for restriction types; COLS fetches __typename plus time or age fields, chosen by
 * subtype.
 */
package com.calsalia.cocacolaswarm.db

sealed class Restriction {
    companion object {
        const val COLS = "{__typename " +
            "... on TimeRestriction{since{value(format: DATE_ISO)}until{value(format: DATE_ISO)}expires{value(format: DATE_ISO)}inEffect} " +
            "... on AgeRestriction {years}}"
    }
}
