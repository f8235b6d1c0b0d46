/*
 * Feeds a CategoriesViewModel mediator from one of two handlers, chosen by which constructor is
 * used. Branch 0 publishes a loading flag that stays true until brands, featured products and
 * store availability all have values, with featured products as the incoming value. Branch 1
 * rebuilds the brand items from an incoming brand list.
 */
package app.browse.observers;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagingData;
import com.calsalia.cocacolaswarm.browse.vm.CategoriesViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Set;

public final class CategoriesLoadingObserver implements Observer {
    public final int branch;

    public final MediatorLiveData liveData;
    public final CategoriesViewModel model;

    /**
     * Argument order picks the branch: (liveData, model) gives the brand-item rebuild, branch 1.
     */
    public CategoriesLoadingObserver(MediatorLiveData liveData, CategoriesViewModel model) {
        this.branch = 1;
        this.liveData = liveData;
        this.model = model;
    }

    /**
     * (model, liveData) gives the loading-flag handler, branch 0.
     */
    public CategoriesLoadingObserver(CategoriesViewModel model, MediatorLiveData liveData) {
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
                CategoriesViewModel.FeaturedProducts featuredProducts = (CategoriesViewModel.FeaturedProducts) onChanged;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
                List value = (List) this$0.brandsByCategory.getValue();
                PagingData value2 = (PagingData) this$0.storeAvailability.getValue();
                // True while any of the three inputs is still null. For example, brands loaded and
                // featured present but no paging data yet gives true. The same check runs in
                // CategoriesMoneyObserver and CategoriesReadyObserver branch 0, each triggered by
                // a different input.
                $this_apply.setValue(Boolean.valueOf(value == null || featuredProducts == null || value2 == null));
                return;
            default:
                MediatorLiveData $this_apply2 = this.liveData;
                CategoriesViewModel this$02 = this.model;
                List list = (List) onChanged;
                Intrinsics.checkNotNullParameter($this_apply2, "$this_apply");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The incoming list is the brand list. The weight-limit flag is true only for
                // exactly Boolean.TRUE, and the store ids are read as they currently stand.
                $this_apply2.setValue(this$02.buildBrandItems(list, Intrinsics.areEqual(this$02.getPackSource().getHasWeightLimit().getValue(), Boolean.TRUE), (Set) this$02.getPackSource().getStoreIds().getValue()));
                return;
        }
    }
}
