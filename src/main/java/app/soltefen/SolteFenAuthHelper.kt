package app.soltefen

import app.payment2.BalanceDelegate
import app.payment2.PaymentDelegate
import app.payment2.WalletBalanceSource

/**
 * The wallet's payment calls and its balance, as the payment screens' view models delegate to them.
 */
interface SolteFenAuthHelper : PaymentDelegate, BalanceDelegate

class SolteFenAuthHelperImpl(
    paymentDelegate: PaymentDelegate,
    val balanceSource: WalletBalanceSource
) : SolteFenAuthHelper, PaymentDelegate by paymentDelegate, BalanceDelegate by balanceSource
