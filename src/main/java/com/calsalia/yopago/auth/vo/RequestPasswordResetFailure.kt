/*
 * Failure variant of a reset request; COLS is the fragment that RequestPasswordResetResult.COLS
 * embeds.
 */
package com.calsalia.yopago.auth.vo

data class RequestPasswordResetFailure(
    val reason: String,
): RequestPasswordResetResult {
    companion object {
        const val USERNAME_DOES_NOT_EXIST = "USERNAME_DOES_NOT_EXIST"
        const val COLS = "{reason}"
    }
}
