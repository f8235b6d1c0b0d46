/*
 * A single observer class serves two of GroceriesCartFragment's LiveData streams, chosen by kind.
 * With kind 0 it passes minimum-purchase info to the header adapter; with any other kind it
 * receives a count of items with missing prices and opens an ErrorMissingPricesDialog when that
 * count is at least one.
 */
package app.ui2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.calsalia.cocacolaswarm.browse.vo.RemainingToMinPurchasePriceInfo;

import app.restriction.RemainingMinToPurchaseAdapter;
import kotlin.jvm.internal.Intrinsics;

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
                Intrinsics.checkNotNullParameter(groceriesCartFragment, "this$0");
                // Null info is ignored, so the header keeps whatever it showed last.
                if (remainingToMinPurchasePriceInfo != null) {
                    RemainingMinToPurchaseAdapter remainingMinPurchaseAdapter = groceriesCartFragment.productAmountDecorator;
                    if (remainingMinPurchaseAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productAmountDecorator");
                        remainingMinPurchaseAdapter = null;
                    }
                    LifecycleOwner viewLifecycleOwner = groceriesCartFragment.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                    // The header is bound to the view lifecycle, not the fragment lifecycle, so
                    // anything it observes stops when the view is destroyed.
                    remainingMinPurchaseAdapter.setHeaderMessage(remainingToMinPurchasePriceInfo, viewLifecycleOwner, false);
                }
            }
            default -> {
                Fragment fragment = owner;
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The count must be non-null; a null value fails this check.
                Intrinsics.checkNotNullExpressionValue(num, "it");
                // Each emission of 1 or more shows a new dialog; for example, 3 puts missing_items
                // = 3 in its arguments. Values of 0 or below show nothing.
                if (num.intValue() >= 1) {
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    int intValue = num.intValue();
                    ErrorMissingPricesDialog errorMissingPricesDialog = new ErrorMissingPricesDialog();
                    Bundle arguments = new Bundle();
                    arguments.putInt("missing_items", intValue);
                    errorMissingPricesDialog.setArguments(arguments);
                    errorMissingPricesDialog.show(childFragmentManager, null);
                }
            }
        }
    }
}
