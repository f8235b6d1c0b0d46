/*
 * Successful outcome shared by registration, login and password reset; COLS is the GraphQL
 * selection that fills these three fields.
 */
package com.calsalia.yopago.auth.vo

data class Credentials(
    val accessToken: String,
    val refreshToken: String,
    val user: UserWithUsername,
): RegisterUserResult, LoginResult, ResetPasswordResult {
    companion object {
        const val COLS: String = "{accessToken,refreshToken,user{username}}"
    }
}
