/*
 * Sealed password reset outcome; success reuses Credentials, so COLS embeds Credentials.COLS as
 * that fragment.
 */
package com.calsalia.yopago.auth.vo

sealed interface ResetPasswordResult {
    companion object {
        const val COLS: String =
            "{__typename ... on Credentials${Credentials.COLS} ... on ResetPasswordFailure${ResetPasswordFailure.COLS}}"
    }
}
