package app.ui2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.calsalia.cocacolaswarm.browse.vo.RemainingToMinPurchasePriceInfo;

import app.restriction.RemainingMinToPurchaseAdapter;
import bundles.BundleUtils;
import extensions.FragmentUtils;
import kotlin.jvm.internal.Intrinsics;
import tuples.Pair2;

/**
 * Observer for the groceries cart; kind 0 updates the minimum purchase header, and any other kind
 * shows the missing prices dialog.
 */
public final class GroceriesCartObserver implements Observer {
    public final int kind;
    public final GroceriesCartFragment owner;

    public GroceriesCartObserver(GroceriesCartFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0 -> {
                GroceriesCartFragment groceriesCartFragment = owner;
                RemainingToMinPurchasePriceInfo remainingToMinPurchasePriceInfo = (RemainingToMinPurchasePriceInfo) obj;
                int i = GroceriesCartFragment.FLAG_NONE;
                Intrinsics.checkNotNullParameter(groceriesCartFragment, "this$0");
                // A null info leaves the header as it is.
                if (remainingToMinPurchasePriceInfo != null) {
                    RemainingMinToPurchaseAdapter remainingMinPurchaseAdapter = groceriesCartFragment.productAmountDecorator;
                    if (remainingMinPurchaseAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productAmountDecorator");
                        remainingMinPurchaseAdapter = null;
                    }
                    LifecycleOwner viewLifecycleOwner = groceriesCartFragment.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                    // The header follows the view lifecycle, not the fragment lifecycle, so it
                    // stops updating when the view is destroyed.
                    remainingMinPurchaseAdapter.setHeaderMessage(remainingToMinPurchasePriceInfo, viewLifecycleOwner, false);
                }
            }
            default -> {
                Fragment fragment = owner;
                Integer num = (Integer) obj;
                int i = GroceriesCartFragment.FLAG_NONE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // This branch expects a non-null count; a null value fails this check.
                Intrinsics.checkNotNullExpressionValue(num, "it");
                // The dialog appears only for one or more missing items and receives the count
                // under the "missing_items" argument.
                if (num.intValue() >= 1) {
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    int intValue = num.intValue();
                    ErrorMissingPricesDialog errorMissingPricesDialog = new ErrorMissingPricesDialog();
                    errorMissingPricesDialog.setArguments(BundleUtils.bundleOf(new Pair2[]{new Pair2("missing_items", Integer.valueOf(intValue))}));
                    FragmentUtils.show(childFragmentManager, errorMissingPricesDialog);
                }
            }
        }
    }
}
