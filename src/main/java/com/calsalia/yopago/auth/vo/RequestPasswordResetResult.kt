/*
 * Sealed outcome of a reset request; COLS joins each variant's own COLS into GraphQL inline
 * fragments selected by __typename.
 */
package com.calsalia.yopago.auth.vo

sealed interface RequestPasswordResetResult {
    companion object {
        const val COLS = "{__typename ... on RequestedPasswordReset${RequestedPasswordReset.COLS} ... on RequestPasswordResetFailure${RequestPasswordResetFailure.COLS}}"
    }
}
