/*
 * Pairs a money request id with a user; FIELDS is the GraphQL selection that fills both, including
 * the user's nested fields.
 */
package com.calsalia.yopago.pay.qr.vo

import com.calsalia.yopago.core.entities.UserMini

data class MoneyRequestUser(
    val id: String,
    val user: UserMini
) {
    companion object {
        const val FIELDS: String = "{id,user{username,avatar,limitedPaymentProcessorSupport}}"
    }
}
