package com.calsalia.cocacolaswarm.db

/**
 * An item is available only when it has groups, horecas isn't true, and its groups overlap the
 * user's.
 */
interface Availability {
    val groups: List<String>

    // Without user groups, any item that has groups counts as available.
    fun isAvailableInStores(user: Set<String>?, horecas: Boolean?): Boolean =
        groups.isNotEmpty() && horecas != true && (user.isNullOrEmpty() || HashSet(user).apply { retainAll(groups) }.isNotEmpty())
}
