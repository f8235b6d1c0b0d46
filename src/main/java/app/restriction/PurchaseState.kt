/*
 * Outcomes of a purchase check: minimum not reached, with the remaining amount, accepted, or
 * dismissed.
 */
package app.restriction

import com.calsalia.cocacolaswarm.browse.vo.RemainingToMinPurchasePriceInfo

sealed class PurchaseState {
    data class ShowMinPurchaseNotReached(
        val remaining: RemainingToMinPurchasePriceInfo
    ) : PurchaseState()

    object Accepted : PurchaseState()
    object Dismissed : PurchaseState()
}
