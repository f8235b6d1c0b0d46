/*
 * Pairs a payment card with its payment gateway, both read through the one COLS selection.
 */
package com.calsalia.yopago.pay.vo

data class PaymentConfiguration(
    val card: PaymentCard,
    val paymentGateway: PaymentGateway,
) {
    companion object {
        /**
         * The card part repeats PaymentCard.COLS, so keep both in step; gateway fields come
         * through inline fragments for two gateway types.
         */
        const val COLS =
            "{card{__typename,id,logo,suffix,brand ... on MercadoPagoCard{card}} paymentGateway{__typename ... on MercadoPagoPaymentGateway{publicKey,cardDetails{id,logo,brand,identificationTypes{id,name,minLength,maxLength},number{minLength,maxLength},cvv{minLength,maxLength},cardIssuers{id,name}},uuid} ... on IngenicoPaymentGateway{cardDetails{id,logo,brand,identificationTypes{id,name,minLength,maxLength},number{minLength,maxLength},cvv{minLength,maxLength},expiryDate{minLength,maxLength}},countryCode,session{clientApiUrl,clientSessionId,customerId}}}}"
    }
}
