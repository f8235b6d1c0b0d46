/*
 * Failure variant of a password reset, with codes for an unknown username or a mismatched token.
 */
package com.calsalia.yopago.auth.vo

data class ResetPasswordFailure(
    val reason: String,
): ResetPasswordResult {
    companion object {
        const val USERNAME_DOES_NOT_EXIST = "USERNAME_DOES_NOT_EXIST"
        const val TOKEN_MISMATCH = "TOKEN_MISMATCH"
        const val COLS = "{reason}"
    }
}
