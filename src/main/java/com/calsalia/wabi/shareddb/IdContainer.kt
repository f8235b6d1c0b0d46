/*
 * Wraps a single id and pairs it with the {id} selection set.
 */
package com.calsalia.wabi.shareddb

data class IdContainer(
    val id: String
) {
    companion object {
        const val COLS = "{id}"
    }
}
