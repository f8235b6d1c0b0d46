/*
 * Exposes remaining-to-minimum-purchase info as a MediatorLiveData that sends viewModel.data
 * emissions to RemainingToMinPurchaseObserver, which receives the mediator to write into; the
 * source is observed only while the mediator is active.
 */
package app.browse.observers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.restriction.GroceriesCartViewModel2
import com.calsalia.cocacolaswarm.browse.vo.RemainingToMinPurchasePriceInfo

class MinPurchaseInfoHolder(
    viewModel: GroceriesCartViewModel2
) : MinPurchaseInfoSource {

    private val remainingInfo = MediatorLiveData<RemainingToMinPurchasePriceInfo?>()

    init {
        remainingInfo.addSource(viewModel.data,
            RemainingToMinPurchaseObserver(remainingInfo, 0))
    }

    override fun getRemainingInfo(): LiveData<RemainingToMinPurchasePriceInfo?> = remainingInfo
}
