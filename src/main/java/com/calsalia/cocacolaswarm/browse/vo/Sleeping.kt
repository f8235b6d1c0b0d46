/*
 * Wraps a TimeRestriction and carries COLS, a GraphQL selection naming the since, until, expires
 * and inEffect fields to request.
 */
package com.calsalia.cocacolaswarm.browse.vo

import com.calsalia.cocacolaswarm.db.TimeRestriction

data class Sleeping(
    val sleeping: TimeRestriction
) {

    companion object {

        const val COLS = "{sleeping{since{value(format: DATE_ISO)}until{value(format: DATE_ISO)}expires{value(format: DATE_ISO)}inEffect,__typename}}"

    }

}
