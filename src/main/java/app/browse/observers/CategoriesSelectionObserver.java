/*
 * Feeds a CategoriesViewModel mediator from one of two handlers chosen by branch. Branch 0
 * rebuilds the category items when the featured summary changes. Any other branch rebuilds the
 * pack items when the pricing set changes, using the stored pack list.
 */
package app.browse.observers;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import app.net.Result;
import com.calsalia.cocacolaswarm.browse.vm.CategoriesViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;
import java.util.List;

public final class CategoriesSelectionObserver implements Observer {
    public final int branch;

    public final MediatorLiveData liveData;
    public final CategoriesViewModel model;

    /**
     * i is the branch: 0 selects the category rebuild, and any other value selects the pack
     * rebuild.
     */
    public CategoriesSelectionObserver(MediatorLiveData liveData, CategoriesViewModel model, int i) {
        this.branch = i;
        this.liveData = liveData;
        this.model = model;
    }

    @Override
    public void onChanged(Object onChanged) {
        switch (this.branch) {
            case 0:
                MediatorLiveData $this_apply = this.liveData;
                CategoriesViewModel this$0 = this.model;
                CategoriesViewModel.FeaturedProducts featured = (CategoriesViewModel.FeaturedProducts) onChanged;
                Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The incoming featured summary is the second argument; the brands and the
                // location Result come from current values.
                $this_apply.setValue(this$0.buildCategoryItems((List) this$0.categoryBrands.getValue(), featured, (Result) this$0.brandsByLocation.getValue()));
                return;
            default:
                MediatorLiveData $this_apply2 = this.liveData;
                CategoriesViewModel this$02 = this.model;
                HashSet set = (HashSet) onChanged;
                Intrinsics.checkNotNullParameter($this_apply2, "$this_apply");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // This mirrors CategoriesEmptyObserver's default branch with the trigger reversed.
                // There the list arrives and pricing is read; here the set arrives and
                // packsByCategory is read.
                $this_apply2.setValue(this$02.buildPackItems(Intrinsics.areEqual(this$02.getPackSource().getHasWeightLimit().getValue(), true), (List) this$02.packsByCategory.getValue(), set));
                return;
        }
    }
}
