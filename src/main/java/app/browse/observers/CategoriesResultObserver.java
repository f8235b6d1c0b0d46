/*
 * Feeds a CategoriesViewModel mediator from one of two handlers, chosen by which constructor is
 * used. Branch 0 rebuilds the category items when the brands-by-location Result changes. Branch 1
 * re-maps the current store availability paging data whenever the weight-limit flag changes, using
 * that flag as the enabled value.
 */
package app.browse.observers;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import app.net.Result;
import androidx.paging.PagingData;
import androidx.paging.PagingDataTransforms;
import com.calsalia.cocacolaswarm.browse.vm.CategoriesViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;
import java.util.List;

public final class CategoriesResultObserver implements Observer {
    public final int branch;

    public final MediatorLiveData liveData;
    public final CategoriesViewModel model;

    /**
     * Unlike the other two-constructor categories observers, (liveData, model) gives branch 0
     * here.
     */
    public CategoriesResultObserver(MediatorLiveData liveData, CategoriesViewModel model) {
        this.branch = 0;
        this.liveData = liveData;
        this.model = model;
    }

    /**
     * (model, liveData) gives branch 1, the paging re-map.
     */
    public CategoriesResultObserver(CategoriesViewModel model, MediatorLiveData liveData) {
        this.branch = 1;
        this.model = model;
        this.liveData = liveData;
    }

    @Override
    public void onChanged(Object onChanged) {
        switch (this.branch) {
            case 0:
                MediatorLiveData $this_apply = this.liveData;
                CategoriesViewModel this$0 = this.model;
                Result result = (Result) onChanged;
                Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The incoming Result is the third argument, combined with the current brands and
                // featured summary, which may be null.
                $this_apply.setValue(this$0.buildCategoryItems((List) this$0.categoryBrands.getValue(), (CategoriesViewModel.FeaturedProducts) this$0.featuredSummary.getValue(), result));
                return;
            default:
                CategoriesViewModel this$02 = this.model;
                MediatorLiveData $this_apply2 = this.liveData;
                Boolean it = (Boolean) onChanged;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter($this_apply2, "$this_apply");
                PagingData value = (PagingData) this$02.storeAvailability.getValue();
                // With no paging data yet, nothing is published and the mediator keeps its value.
                if (value != null) {
                    // Throws NullPointerException if a null flag is emitted, but only once paging
                    // data exists.
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    boolean enabled = it.booleanValue();
                    HashSet set = (HashSet) this$02.pricing.getValue();
                    // Same transform as CategoriesMoneyObserver branch 1, except that enabled
                    // comes from the incoming flag rather than from reading hasWeightLimit.
                    $this_apply2.setValue(PagingDataTransforms.map(value, Runnable::run, new PagedPackCollector(set, enabled, this$02)::invoke));
                    return;
                }
                return;
        }
    }
}
