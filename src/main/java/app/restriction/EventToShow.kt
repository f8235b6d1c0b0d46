/*
 * Sealed, so a when over it can be exhaustive; only ShowMinPurchaseNotReached carries data, the
 * remaining-price info, and equality compares by it.
 */
package app.restriction

import com.calsalia.cocacolaswarm.browse.vo.RemainingToMinPurchasePriceInfo

/** What RemainingMinToPurchaseAdapter shows: nothing, the way to the minimum purchase, or that it is reached. */
sealed class EventToShow {
    object Accepted : EventToShow()
    data class ShowMinPurchaseNotReached(val remaining: RemainingToMinPurchasePriceInfo) : EventToShow()
    object Dismissed : EventToShow()
}
