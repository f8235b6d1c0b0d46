/*
 * Failed registration outcome; reason is a plain string, not checked against these codes for an
 * email or username that is taken or invalid.
 */
package com.calsalia.yopago.auth.vo

data class RegisterUserFailure(
    val reason: String,
): RegisterUserResult {
    companion object {
        const val EMAIL_IN_USE = "EMAIL_IN_USE"
        const val USERNAME_IN_USE = "USERNAME_IN_USE"
        const val INVALID_EMAIL = "INVALID_EMAIL"
        const val INVALID_USERNAME = "INVALID_USERNAME"
    }
}
