/*
 * Holds an assigned carrier's details; COLS lists the matching fields, fetching only the rating's
 * score.
 */
package com.calsalia.cocacolaswarm.db

import com.calsalia.wabi.shareddb.Rating

data class AssignedCarrier(
    val id: String,
    val avatar: String,
    val name: String,
    val phone: String,
    val rating: Rating?
) {
    companion object {
        const val COLS = "{id,avatar,name,rating{score},phone}"
    }
}
