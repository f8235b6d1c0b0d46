/*
 * Sealed registration outcome; COLS selects Credentials or RegisterUserFailure through __typename
 * inline fragments.
 */
package com.calsalia.yopago.auth.vo

sealed interface RegisterUserResult {
    companion object {
        const val COLS: String =
            "{__typename ... on Credentials${Credentials.COLS} ... on RegisterUserFailure{reason}}"
    }
}
