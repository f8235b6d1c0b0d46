/*
 * Holds the outcome of a payment, which is a Transaction, PaymentFailure or InvalidDiscountCode;
 * fields() requests only the members each of these types has.
 */
package com.calsalia.yopago.pay.vo

data class PaymentResult(
    val __typename: String, val id: String?, val operation: PaymentOperation?, //Transaction
    val message: String?, val failureCode: String?, val reason: String?
) {
    /**
     * True only when failureCode, which is aliased from the failure's code, equals nonce exactly.
     */
    fun isNonce() = failureCode == "nonce"
    companion object {
        fun fields(locale: String): String {
            return "{__typename ... on Transaction{id,operation${PaymentOperation.fields(locale)}" +
                "} ... on PaymentFailure{message(languageTag:\"$locale\"),failureCode: code}" +
                " ... on InvalidDiscountCode{reason(languageTag:\"$locale\")}}"
        }
    }
}
