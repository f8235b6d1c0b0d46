/*
 * Read-only LiveData of remaining-to-minimum-purchase info; MinPurchaseInfoHolder implements it.
 */
package app.browse.observers

import androidx.lifecycle.LiveData
import com.calsalia.cocacolaswarm.browse.vo.RemainingToMinPurchasePriceInfo

interface MinPurchaseInfoSource {
    fun getRemainingInfo(): LiveData<RemainingToMinPurchasePriceInfo?>
}
