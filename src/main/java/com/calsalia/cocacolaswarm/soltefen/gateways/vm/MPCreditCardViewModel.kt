/*
 * Holds the MercadoPago gateway data that the card form reads. setGateway fills cardDetails,
 * publicKey and uuid, and cardIssuers and identificationTypes are derived from cardDetails through
 * map. mediator is a FormState whose loading state is exposed as mediatorResult.
 */
package com.calsalia.cocacolaswarm.soltefen.gateways.vm

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import app.mp.cardtoken.CardTokenRepository
import app.observers.FormState
import com.calsalia.yopago.pay.vo.MercadoPagoCardDetails
import com.calsalia.yopago.pay.vo.PaymentGateway

class MPCreditCardViewModel(@JvmField val repository: CardTokenRepository) : ViewModel() {

    @JvmField val uuid = MutableLiveData<String?>()

    @JvmField val mediator = FormState()
    val mediatorResult = mediator.loadingState

    @JvmField val publicKey = MutableLiveData<String?>()

    val cardDetails = MutableLiveData<MercadoPagoCardDetails?>()
    @JvmField val cardIssuers = cardDetails.map(CardIssuersMapper()::apply)
    @JvmField val identificationTypes = cardDetails.map(IdentificationTypesMapper()::apply)

    fun setGateway(gateway: PaymentGateway.MercadoPagoPaymentGateway) {
        val details = gateway.cardDetails
        val key = gateway.publicKey
        // These assignments use setValue, so setGateway must run on the main thread; a gateway
        // with null cardDetails still sets the key and uuid.
        cardDetails.value = details
        publicKey.value = key
        uuid.value = gateway.uuid
    }

    private class CardIssuersMapper : Function<MercadoPagoCardDetails?, List<*>> {
        override fun apply(details: MercadoPagoCardDetails?): List<*> {
            // Runs for each cardDetails value, including null: a gateway without details, or
            // details without issuers, give an empty list, so observers never receive null.
            return details?.cardIssuers ?: listOf<Any>()
        }
    }

    private class IdentificationTypesMapper
        : Function<MercadoPagoCardDetails?, List<*>> {
        override fun apply(details: MercadoPagoCardDetails?): List<*> {
            return details?.identificationTypes ?: listOf<Any>()
        }
    }
}
