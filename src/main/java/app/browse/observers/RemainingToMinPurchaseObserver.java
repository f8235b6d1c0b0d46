/*
 * Fills one of two mediators depending on branch. Branch 0 turns a cart Result into the text and
 * percentage still needed to reach a minimum purchase, ignoring Loading states. Any other branch
 * sets the first supported money definition of a money request, but only while the mediator is
 * still empty.
 */
package app.browse.observers;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import app.net.Result;
import results.ResultUnwrapper;
import com.calsalia.cocacolaswarm.browse.vo.CartInfo;
import com.calsalia.cocacolaswarm.browse.vo.RemainingToMinPurchasePriceInfo;
import com.calsalia.cocacolaswarm.buy.vo.SimulatedDelivery;
import com.calsalia.yopago.pay.vo.MoneyRequest;
import kotlin.jvm.internal.Intrinsics;

public final class RemainingToMinPurchaseObserver implements Observer {
    public final int branch;

    public final MediatorLiveData liveData;

    /**
     * i is the branch: 0 selects the minimum-purchase handler, and any other value selects the
     * money-definition seed.
     */
    public RemainingToMinPurchaseObserver(MediatorLiveData liveData, int i) {
        this.branch = i;
        this.liveData = liveData;
    }

    @Override
    public void onChanged(Object onChanged) {
        switch (this.branch) {
            case 0:
                MediatorLiveData $this_apply = this.liveData;
                Result r = (Result) onChanged;
                Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
                // A Loading result returns early, so the last published info stays on screen until
                // real data arrives.
                if (r instanceof Result.Loading) {
                    return;
                }
                // A null Result, missing data or a cart without delivery all lead to null being
                // published.
                CartInfo cartInfo = r == null ? null : (CartInfo) ResultUnwrapper.dataOrNull(r);
                SimulatedDelivery delivery = cartInfo == null ? null : cartInfo.getDelivery();
                RemainingToMinPurchasePriceInfo remainingToMinPurchasePriceInfo = null;
                // Example: retail 30 and remaining 20 give (int)(3000 / 50) = 60. Retail 45.5 and
                // remaining 4.5 give 4550 / 50 = 91. The cast truncates, so 66.7 becomes 66, and
                // if both amounts are 0 the division gives NaN, which the cast turns into 0.
                if (delivery != null) {
                    // Progress towards the minimum purchase, as a whole percentage
                    remainingToMinPurchasePriceInfo = new RemainingToMinPurchasePriceInfo(delivery.getRemainingToMinPurchasePrice().getText(), (int) ((delivery.getRetailPrice().getAmount() * 100.0d) / (delivery.getRetailPrice().getAmount() + delivery.getRemainingToMinPurchasePrice().getAmount())));
                }
                $this_apply.setValue(remainingToMinPurchasePriceInfo);
                return;
            default:
                MediatorLiveData $this_apply2 = this.liveData;
                Result r2 = (Result) onChanged;
                Intrinsics.checkNotNullParameter($this_apply2, "$this_apply");
                // Throws NullPointerException if a null Result is emitted.
                Intrinsics.checkNotNullExpressionValue(r2, "r");
                MoneyRequest request = (MoneyRequest) ResultUnwrapper.dataOrNull(r2);
                // Only the first Result that carries a request sets the value. After that, the
                // mediator is non-null and later results are ignored, so a choice made elsewhere
                // is not overwritten.
                if (request == null || $this_apply2.getValue() != null) {
                    return;
                }
                // Publishes the first entry of the supported money definitions list.
                $this_apply2.setValue(request.getSupportedMoneyDefinitions().get(0));
                return;
        }
    }
}
