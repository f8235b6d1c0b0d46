/*
 * Minimal user view; COLS repeats the {username} selection that Credentials.COLS writes out
 * directly.
 */
package com.calsalia.yopago.auth.vo

data class UserWithUsername(
    val username: String,
) {
    companion object {
        const val COLS = "{username}"
    }
}
