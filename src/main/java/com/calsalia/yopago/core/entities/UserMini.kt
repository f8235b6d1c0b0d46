/*
 * Compact user profile, with COLS selecting its three fields as a GraphQL selection set.
 */
package com.calsalia.yopago.core.entities

data class UserMini(
    val username: String,
    val avatar: String,
    val limitedPaymentProcessorSupport: Boolean
) {
    companion object {
        const val COLS = "{username,avatar,limitedPaymentProcessorSupport}"
    }
}
