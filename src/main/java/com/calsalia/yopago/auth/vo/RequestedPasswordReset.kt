/*
 * Success variant of a reset request, carrying only a hint string.
 */
package com.calsalia.yopago.auth.vo

data class RequestedPasswordReset(
    val hint: String,
): RequestPasswordResetResult {
    companion object {
        const val COLS = "{hint}"
    }
}
