// Stand-in for the Ingenico Connect Android SDK's PaymentRequest (the SDK is not on the registry): the values entered
// for a payment product's fields, by field id.
package com.calsalia.yopago.gateways.ingenico.sdk.paymentrequest

import com.calsalia.yopago.gateways.ingenico.sdk.accountonfile.AccountOnFile
import com.calsalia.yopago.gateways.ingenico.sdk.paymentproduct.PaymentProduct

class PaymentRequest {
    var paymentProduct: PaymentProduct? = null
    var accountOnFile: AccountOnFile? = null
    var tokenize: Boolean = false
    private val values = HashMap<String, String>()

    fun setValue(id: String, value: String) {
        values[id] = value
    }

    fun getValue(id: String?): String? = values[id]
}
