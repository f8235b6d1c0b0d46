/*
 * Models the two card payment gateways as a sealed hierarchy, and each subclass carries a COLS
 * string with the GraphQL selection for its constructor fields. The parent COLS combines both
 * through inline fragments, so a field added to a subclass also needs adding to that subclass's
 * COLS.
 */
package com.calsalia.yopago.pay.vo

import com.calsalia.yopago.gateways.ingenico.vo.ClientSession

sealed class PaymentGateway {

    data class IngenicoPaymentGateway(
            val cardDetails: IngenicoCardDetails,
            val countryCode: String,
            val session: ClientSession
    ) : PaymentGateway() {
        companion object {
            const val COLS = "{cardDetails{id,logo,brand,identificationTypes{id,name,minLength,maxLength},number{minLength,maxLength},cvv{minLength,maxLength},expiryDate{minLength,maxLength}},countryCode,session{clientApiUrl,clientSessionId,customerId}}"
        }
    }

    data class MercadoPagoPaymentGateway(
            val publicKey: String,
            val cardDetails: MercadoPagoCardDetails,
            val uuid: String
    ) : PaymentGateway() {
        companion object {
            const val COLS = "{publicKey,cardDetails{id,logo,brand,identificationTypes{id,name,minLength,maxLength},number{minLength,maxLength},cvv{minLength,maxLength},cardIssuers{id,name}},uuid}"
        }
    }

    companion object {
        /**
         * __typename tells which fragment the returned object matched, and each fragment name must
         * equal the subclass name.
         */
        const val COLS = "{__typename ... on MercadoPagoPaymentGateway${MercadoPagoPaymentGateway.COLS} ... on IngenicoPaymentGateway${IngenicoPaymentGateway.COLS}}"
    }
}
