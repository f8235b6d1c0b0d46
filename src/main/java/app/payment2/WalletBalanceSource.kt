/*
 * Keeps only the balances to bill that the wallet loaded for the given ID can redeem. setWalletId
 * triggers repository.getMoneyRequest, whose data yields the user's wallet, and observeBalances
 * feeds outside lists into balancesToBeBilled. filteredBalances is empty while there is no wallet.
 */
package app.payment2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.livedata.CoroutineUtils
import app.payment.PaymentRepository
import results.dataOrNull
import com.calsalia.yopago.core.user.vo.BalanceToBeBilled

class WalletBalanceSource(repository: PaymentRepository) : BalanceDelegate {
    private val walletIdInput = MutableLiveData<String>()
    private val walletLive = walletIdInput.switchMap { walletId ->
        repository.getMoneyRequest(walletId)
    }
    private val userWallet = walletLive.map { it.dataOrNull()?.user?.wallet }
    @JvmField val balancesToBeBilled = MediatorLiveData<List<BalanceToBeBilled>>()
    val filteredBalances: LiveData<List<BalanceToBeBilled>> = CoroutineUtils.combine(
        balancesToBeBilled,
        userWallet
    ) { balances, wallet ->
        if (wallet == null) {
            emptyList()
        } else {
            balances.filter {
                // Because && binds tighter than ||, each typename test pairs only with its own id
                // test. A LoyaltyProgram redeemer must match one of the wallet's programs, and a
                // WalletRedeemer must match the wallet's own id.
                val isValidRedeemer = it.redeemer.__typename == "LoyaltyProgram" &&
                        wallet.loyaltyPrograms.any { prog ->
                            prog.id == it.redeemer.id
                        } || it.redeemer.__typename == "WalletRedeemer" && wallet.id == it.redeemer.id
                // Negative balances are dropped; zero balances are kept.
                isValidRedeemer && it.balance.amount >= 0
            }
        }
    }

    override fun setWalletId(walletId: String?) {
        walletIdInput.value = walletId
    }

    fun observeBalances(source: LiveData<List<BalanceToBeBilled>>){
        // Each call passes a new observer, so adding the same source twice makes MediatorLiveData
        // throw IllegalArgumentException.
        balancesToBeBilled.addSource(source) {
            balancesToBeBilled.value = it
        }
    }
}
