/*
 * Wraps a user, and COLS selects only that user's username.
 */
package com.calsalia.yopago.pay.vo

import com.calsalia.yopago.auth.vo.UserWithUsername

data class MoneyRequestUser(
    val user: UserWithUsername,
) {
    companion object {
        const val COLS = "{user{username}}"
    }
}
