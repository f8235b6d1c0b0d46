/*
 * Sealed login outcome; COLS requests __typename so a response can be matched to Credentials or
 * LoginFailed.
 */
package com.calsalia.yopago.auth.vo

sealed interface LoginResult {
    companion object {
        const val COLS: String =
            "{__typename ... on Credentials${Credentials.COLS} ... on LoginFailed{reason}}"
    }
}
