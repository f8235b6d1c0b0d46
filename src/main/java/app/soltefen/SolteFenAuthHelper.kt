/*
 * Combines the payment and balance contracts into one type, built by class delegation.
 */
package app.soltefen

import androidx.lifecycle.LiveData
import app.net.Result
import app.payment2.BalanceDelegate
import app.payment2.PaymentDelegate
import app.payment2.WPPaymentViewModelDelegate
import app.payment2.WalletBalanceSource
import com.calsalia.yopago.pay.vo.PaymentInfo

/**
 * The wallet's payment calls and its balance, as the payment screens' view models delegate to them.
 */
interface SolteFenAuthHelper : PaymentDelegate, BalanceDelegate {
    /** The wallet's payment info (flows, balances, saved cards) in the currency of the amount set. */
    fun walletPaymentInfo(): LiveData<Result<PaymentInfo>>
}

/**
 * PaymentDelegate calls go to paymentDelegate and setWalletId goes to balanceSource, so each
 * source keeps its own state.
 */
class SolteFenAuthHelperImpl(
    private val paymentDelegate: PaymentDelegate,
    val balanceSource: WalletBalanceSource
) : SolteFenAuthHelper, PaymentDelegate by paymentDelegate, BalanceDelegate by balanceSource {
    /**
     * Casts paymentDelegate, so any PaymentDelegate other than WPPaymentViewModelDelegate throws
     * ClassCastException here.
     */
    override fun walletPaymentInfo() = (paymentDelegate as WPPaymentViewModelDelegate).walletPaymentInfo()
}
