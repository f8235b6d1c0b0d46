/*
 * Feeds a mediator for a CategoriesViewModel using one of two handlers chosen by branch. Branch 0
 * passes on the pack source's store ids only while the incoming list has entries. Any other branch
 * rebuilds the pack items from the incoming list, the weight-limit flag and the current pricing
 * set.
 */
package app.browse.observers;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import com.calsalia.cocacolaswarm.browse.vm.CategoriesViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public final class CategoriesEmptyObserver implements Observer {
    public final int branch;

    public final MediatorLiveData liveData;
    public final CategoriesViewModel model;

    /**
     * i is the branch: 0 selects the store-id handler, and any other value selects the pack-item
     * rebuild.
     */
    public CategoriesEmptyObserver(MediatorLiveData liveData, CategoriesViewModel model, int i) {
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
                Collection collection = (List) onChanged;
                Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null or empty incoming list publishes null; otherwise the current store ids
                // are published. They are cast to HashSet, so another Set type would fail here.
                $this_apply.setValue((collection == null || collection.isEmpty() ? 1 : 0) != 0 ? null : (HashSet) this$0.getPackSource().getStoreIds().getValue());
                return;
            default:
                MediatorLiveData $this_apply2 = this.liveData;
                CategoriesViewModel this$02 = this.model;
                List list = (List) onChanged;
                Intrinsics.checkNotNullParameter($this_apply2, "$this_apply");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The weight-limit argument is true only when the value is exactly true. The
                // incoming list is passed on even if null.
                $this_apply2.setValue(this$02.buildPackItems(Intrinsics.areEqual(this$02.getPackSource().getHasWeightLimit().getValue(), true), list, (HashSet) this$02.pricing.getValue()));
                return;
        }
    }
}
