/*
 * Failed login outcome; reason is a plain string that callers compare with the two codes below.
 */
package com.calsalia.yopago.auth.vo

data class LoginFailed(
    val reason: String,
) : LoginResult {
    companion object {
        const val USERNAME_DOES_NOT_EXIST = "USERNAME_DOES_NOT_EXIST"
        const val PASSWORD_MISMATCH = "PASSWORD_MISMATCH"
    }
}
