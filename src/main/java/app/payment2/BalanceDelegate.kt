/*
 * One setter; the wallet id may be null.
 */
package app.payment2

/**
 * Takes the wallet whose balances are shown.
 */
interface BalanceDelegate {
    fun setWalletId(walletId: String?)
}
