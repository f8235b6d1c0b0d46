/*
 * Models a Restriction subtype bounded by since, until and expires timestamps with an inEffect
 * flag, plus field-selection strings for requesting it.
 */
package com.calsalia.cocacolaswarm.db

import com.calsalia.wabi.shareddb.TimestampOutput

data class TimeRestriction(
    val since: TimestampOutput,
    val until: TimestampOutput,
    val expires: TimestampOutput,
    val inEffect: Boolean,
    val __typename: String
) : Restriction() {
    companion object {
        /**
         * Each timestamp is requested as a DATE_ISO-formatted value.
         */
        const val COLS =
            "{" +
                    "since{value(format: DATE_ISO)}" +
                    "until{value(format: DATE_ISO)}" +
                    "expires{value(format: DATE_ISO)}" +
                    "inEffect,__typename" +
                    "}"

        /**
         * Same selection as COLS but without __typename.
         */
        const val _COLS =
            "{" +
                    "since{value(format: DATE_ISO)}" +
                    "until{value(format: DATE_ISO)}" +
                    "expires{value(format: DATE_ISO)}" +
                    "inEffect" +
                    "}"
    }
}
