/*
 * Feeds a CategoriesViewModel mediator from one of two handlers chosen by branch. Branch 0
 * republishes an incoming set unless the pack source's next cart items are loaded and empty. Any
 * other branch rebuilds the category items, with the incoming list as the brands argument.
 */
package app.browse.observers;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import app.net.Result;
import com.calsalia.cocacolaswarm.browse.vm.CategoriesViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;
import java.util.List;

public final class CategoriesFilterObserver implements Observer {
    public final int branch;

    public final MediatorLiveData liveData;
    public final CategoriesViewModel model;

    public CategoriesFilterObserver(MediatorLiveData liveData, CategoriesViewModel model, int i) {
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
                // The incoming set is what gets published, unless the cart check below clears it.
                HashSet set = (HashSet) onChanged;
                Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                List value = (List) this$0.getPackSource().getCartItemsNext().getValue();
                // Only a loaded but empty list clears the selection
                $this_apply.setValue((value == null || !value.isEmpty() ? 0 : 1) != 0 ? null : set);
                return;
            default:
                MediatorLiveData $this_apply2 = this.liveData;
                CategoriesViewModel this$02 = this.model;
                List list = (List) onChanged;
                Intrinsics.checkNotNullParameter($this_apply2, "$this_apply");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Makes the same buildCategoryItems call as CategoriesSelectionObserver branch 0
                // and CategoriesResultObserver branch 0. Here the trigger is the brands list;
                // those use the featured summary and the location result. So the same rebuild
                // follows a change in any of the three inputs, each time with the current values
                // of the other two.
                $this_apply2.setValue(this$02.buildCategoryItems(list, (CategoriesViewModel.FeaturedProducts) this$02.featuredSummary.getValue(), (Result) this$02.brandsByLocation.getValue()));
                return;
        }
    }
}
