/*
 * Feeds a CategoriesViewModel mediator from one of two handlers, chosen by which constructor is
 * used. Branch 0 publishes the same three-way loading flag as the other categories observers,
 * triggered here by the brand list. Branch 1 maps each page of an incoming PagingData through a
 * PagedPackCollector built from the pricing set, the weight-limit flag and the view model.
 */
package app.browse.observers;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagingData;
import androidx.paging.PagingDataTransforms;
import com.calsalia.cocacolaswarm.browse.vm.CategoriesViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;
import java.util.List;

public final class CategoriesMoneyObserver implements Observer {
    public final int branch;

    public final MediatorLiveData liveData;
    public final CategoriesViewModel model;

    /**
     * (liveData, model) gives branch 1, the paging transform.
     */
    public CategoriesMoneyObserver(MediatorLiveData liveData, CategoriesViewModel model) {
        this.branch = 1;
        this.liveData = liveData;
        this.model = model;
    }

    /**
     * (model, liveData) gives branch 0, the loading flag.
     */
    public CategoriesMoneyObserver(CategoriesViewModel model, MediatorLiveData liveData) {
        this.branch = 0;
        this.model = model;
        this.liveData = liveData;
    }

    @Override
    public void onChanged(Object onChanged) {
        switch (this.branch) {
            case 0:
                CategoriesViewModel this$0 = this.model;
                MediatorLiveData $this_apply = this.liveData;
                List list = (List) onChanged;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
                CategoriesViewModel.FeaturedProducts featuredProducts = (CategoriesViewModel.FeaturedProducts) this$0.featuredSummary.getValue();
                PagingData screenState = (PagingData) this$0.storeAvailability.getValue();
                // True while the incoming list, the featured summary or the store availability is
                // null.
                $this_apply.setValue(Boolean.valueOf(list == null || featuredProducts == null || screenState == null));
                return;
            default:
                MediatorLiveData $this_apply2 = this.liveData;
                CategoriesViewModel this$02 = this.model;
                PagingData state = (PagingData) onChanged;
                Intrinsics.checkNotNullParameter($this_apply2, "$this_apply");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The flag is true only when hasWeightLimit holds exactly Boolean.TRUE; null
                // counts as false.
                boolean enabled = Intrinsics.areEqual(this$02.getPackSource().getHasWeightLimit().getValue(), Boolean.TRUE);
                // Throws NullPointerException if a null PagingData is emitted.
                Intrinsics.checkNotNullExpressionValue(state, "it");
                HashSet set = (HashSet) this$02.pricing.getValue();
                // Runnable::run as the executor runs each mapping step on the thread that invokes
                // it, with no hand-off. The pricing set and flag are captured now, so later
                // changes to them need a new emission to take effect.
                $this_apply2.setValue(PagingDataTransforms.map(state, Runnable::run, new PagedPackCollector(set, enabled, this$02)::invoke));
                return;
        }
    }
}
