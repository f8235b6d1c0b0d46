/*
 * Declares no members and only supplies the GraphQL selection for simulating a money request
 * payment, with one inline fragment per result type.
 */
package com.calsalia.yopago.pay.vo

interface SimulateMoneyRequestPaymentResult {
    companion object {
        fun fields(locale: String) = "{__typename... on InvalidDiscountCode${InvalidDiscountCode.fields(locale)}" +
            "... on MoneyRequestAlreadyExpired{id}... on MoneyRequestDoesNotExist{id}... on PayWithToBeBilledAndCreditCardNotSupported{dummy}... on SimulateMoneyRequestPaymentSuccess" +
            SimulateMoneyRequestPaymentSuccess.fields(locale) + "}"
    }
}
