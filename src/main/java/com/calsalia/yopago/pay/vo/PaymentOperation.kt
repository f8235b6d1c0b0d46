/*
 * Builds the GraphQL selection for a payment's operation, reading the amount and payee username
 * from six operation types into one PaymentOperation.
 */
package com.calsalia.yopago.pay.vo

data class PaymentOperation(val amount: MoneyText?, val moneyRequest: MoneyRequestUser?) {
    companion object {
        private fun innerField(locale: String) = "{amount${MoneyText.fields(locale)},moneyRequest{user{username}}}"
        fun fields(locale: String) = "{ ... on CaptureWithMercadoPago${innerField(locale)}" +
            " ... on CaptureWithIngenico${innerField(locale)}" +
            " ... on PayWithWithdrawable${innerField(locale)}" +
            " ... on Capture {       amount: total${MoneyText.fields(locale)}" +
            "       moneyRequest: paymentAuthorization{           user: payee{username}       } }" +
            "... on PayWithBalance { amount: total${MoneyText.fields(locale)}" +
            ",        moneyRequest{user{username}}}" +
            "... on CaptureAt {       amount: total${MoneyText.fields(locale)}" +
            "       moneyRequest: paymentAuthorization{           user: payee{username}       }   }}"
    }
}
