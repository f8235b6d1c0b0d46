package com.calsalia.yopago.pay.vo

data class MoneyRequestUser(
    val user: UserUsername,
) {
    /**
     * COLS mirrors the nested shape, fetching only the username under user.
     */
    companion object {
        const val COLS = "{user{username}}"
    }
}
