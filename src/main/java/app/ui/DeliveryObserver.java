/*
 * Observes two LiveData streams for a HomeGroceriesFragment, with the constructor's index choosing
 * the branch. Index 0 takes a delivery Result. When the first delivery in it has a carrier with an
 * id, it opens a rating bottom sheet for that delivery. Any other index takes a list and submits
 * it to the fragment's status-card adapter. The observer itself holds only the fragment and the
 * index.
 */
package app.ui;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import app.net.Result;
import app.ui2.RatingBottomSheetDialog;

import com.calsalia.cocacolaswarm.db.AssignedCarrier;
import com.calsalia.cocacolaswarm.db.Delivery;
import com.calsalia.wabi.shareddb.ElementsContainer;

import results.ResultUnwrapper;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DeliveryObserver implements Observer {
    public final int $$subclasses;
    public final HomeGroceriesFragment host;

    public DeliveryObserver(HomeGroceriesFragment homeGroceriesFragment, int index) {
        this.$$subclasses = index;
        this.host = homeGroceriesFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String str = null;
        switch (this.$$subclasses) {
            case 0:
                HomeGroceriesFragment homeGroceriesFragment = this.host;
                Result result = (Result) obj;
                Intrinsics.checkNotNullParameter(homeGroceriesFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(result, "r");
                ElementsContainer elementsContainer = (ElementsContainer) ResultUnwrapper.dataOrNull(result);
                List elements = elementsContainer == null ? null : elementsContainer.getElements();
                // Only the first element is considered; a null container, a null list or an empty
                // list all yield no delivery and therefore no dialog.
                Delivery delivery = elements != null ? (elements.isEmpty() ? null : (Delivery) elements.get(0)) : null;
                AssignedCarrier carrier = delivery == null ? null : delivery.getCarrier();
                if (carrier != null) {
                    str = carrier.getId();
                }
                // A non-null carrier id means both delivery and carrier are non-null here, which
                // the dialog arguments below rely on.
                if (str != null) {
                    FragmentManager childFragmentManager = homeGroceriesFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    // The sheet is shown on the child fragment manager with no tag, so nothing
                    // here prevents another sheet from opening on a later qualifying emission.
                    RatingBottomSheetDialog.Companion.newInstance(delivery.getId(), delivery.getCarrier().getId(), delivery.getStatus(), true).show(childFragmentManager, null);
                    return;
                }
                return;
            default:
                HomeGroceriesFragment homeGroceriesFragment2 = this.host;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(homeGroceriesFragment2, "this$0");
                ListAdapter statusCardAdapter = homeGroceriesFragment2.adapterStatusCard;
                // If the fragment has not yet assigned adapterStatusCard, this throws
                // UninitializedPropertyAccessException instead of dropping the list.
                if (statusCardAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterStatusCard");
                    throw null;
                }
                statusCardAdapter.submitList(list);
                return;
        }
    }
}
