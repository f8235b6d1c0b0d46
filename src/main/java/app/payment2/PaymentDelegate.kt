/*
 * Declares how a payment is set up and started: setAmount and setProcessing record state, and each
 * pay method starts one kind of payment for a wallet and returns LiveData of its Result. In
 * WPPaymentViewModelDelegate, every pay method reads the amount that setAmount stored.
 */
package app.payment2

import androidx.lifecycle.LiveData
import app.net.Result
import com.calsalia.yopago.core.entities.Money
import com.calsalia.yopago.gateways.ingenico.vo.IngenicoCardPaymentInfo
import com.calsalia.yopago.pay.vo.PaymentResult

interface PaymentDelegate {
    fun setAmount(amount: Money?)
    fun payWithBalance(walletId: String?, comment: String?): LiveData<Result<PaymentResult>>
    fun setProcessing(processing: Boolean)
    fun payWithMercadoPagoCard(
        walletId: String?,
        cardToken: String,
        vendorName: String,
        paymentMethodId: String?,
        isCardDefault: Boolean,
        comment: String?
    ): LiveData<Result<PaymentResult>>

    fun payWithWithdrawable(walletId: String?): LiveData<Result<PaymentResult>>
    fun payWithIngenicoCard(
        walletId: String?,
        paymentInfo: IngenicoCardPaymentInfo?
    ): LiveData<Result<PaymentResult>>
}
