/*
 * Exposes balances as an observable list of BrandItem, plus a check for whether any exist.
 */
package app.balance

import androidx.lifecycle.LiveData
import app.browse.observers.BrandItem

interface BalanceSource {
    fun getBalances(): LiveData<List<BrandItem>>
    fun hasBalances(): Boolean
}
