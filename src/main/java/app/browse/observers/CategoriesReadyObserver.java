/*
 * Feeds a CategoriesViewModel mediator from one of two handlers, chosen by which constructor is
 * used. Branch 0 publishes the shared loading flag, triggered here by store availability paging
 * data. Branch 1 rebuilds the brand items whenever a set is emitted, using the stored brand list
 * and store ids.
 */
package app.browse.observers;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagingData;
import com.calsalia.cocacolaswarm.browse.vm.CategoriesViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CategoriesReadyObserver implements Observer {
    public final int branch;

    public final MediatorLiveData liveData;
    public final CategoriesViewModel model;

    /**
     * (liveData, model) gives branch 1, the brand-item rebuild.
     */
    public CategoriesReadyObserver(MediatorLiveData liveData, CategoriesViewModel model) {
        this.branch = 1;
        this.liveData = liveData;
        this.model = model;
    }

    /**
     * (model, liveData) gives branch 0, the loading flag.
     */
    public CategoriesReadyObserver(CategoriesViewModel model, MediatorLiveData liveData) {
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
                PagingData screenState = (PagingData) onChanged;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
                List value = (List) this$0.brandsByCategory.getValue();
                CategoriesViewModel.FeaturedProducts featuredProducts = (CategoriesViewModel.FeaturedProducts) this$0.featuredSummary.getValue();
                // Publishes true while the brands, the featured summary or the incoming paging
                // data is missing; false once all three are present.
                $this_apply.setValue(Boolean.valueOf(value == null || featuredProducts == null || screenState == null));
                return;
            default:
                MediatorLiveData $this_apply2 = this.liveData;
                CategoriesViewModel this$02 = this.model;
                HashSet set = (HashSet) onChanged;
                Intrinsics.checkNotNullParameter($this_apply2, "$this_apply");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The incoming set is not passed on; its arrival only triggers a rebuild. That
                // rebuild reads the current brandsByCategory list and the pack source's store ids,
                // as CategoriesLoadingObserver branch 1 does with an incoming list.
                $this_apply2.setValue(this$02.buildBrandItems((List) this$02.brandsByCategory.getValue(), Intrinsics.areEqual(this$02.getPackSource().getHasWeightLimit().getValue(), Boolean.TRUE), (Set) this$02.getPackSource().getStoreIds().getValue()));
                return;
        }
    }
}
