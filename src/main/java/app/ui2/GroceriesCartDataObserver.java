/*
 * A single observer class serves two of GroceriesCartFragment's LiveData streams, chosen by kind.
 * With kind 0 it receives an age number and shows or hides the restriction text; with any other
 * kind it receives the order summary list and hands it to the cart adapter. Both branches need the
 * fragment's lateinit binding or adapter to be set first, or they throw.
 */
package app.ui2;

import androidx.lifecycle.Observer;

import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.databinding.FragmentGroceriesCartBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GroceriesCartDataObserver implements Observer {
    /**
     * 0 selects the age restriction branch; any other value selects the summary list branch.
     */
    public final int kind;
    public final GroceriesCartFragment owner;

    public GroceriesCartDataObserver(GroceriesCartFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0 -> {
                GroceriesCartFragment groceriesCartFragment = owner;
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(groceriesCartFragment, "this$0");
                FragmentGroceriesCartBinding fragmentGroceriesCartBinding2 = null;
                // Only a positive number shows the text; for example, 18 formats check_age with 18
                // and makes the text visible, while null or 0 hides it.
                if (num != null && num.intValue() > 0) {
                    FragmentGroceriesCartBinding fragmentGroceriesCartBinding = groceriesCartFragment.binding;
                    if (fragmentGroceriesCartBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        fragmentGroceriesCartBinding = null;
                    }
                    fragmentGroceriesCartBinding.firstRestrictionBinding.restrictionText.setText(groceriesCartFragment.getString(R.string.check_age, num));
                    FragmentGroceriesCartBinding fragmentGroceriesCartBinding3 = groceriesCartFragment.binding;
                    if (fragmentGroceriesCartBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        fragmentGroceriesCartBinding2 = fragmentGroceriesCartBinding3;
                    }
                    fragmentGroceriesCartBinding2.firstRestrictionBinding.restrictionText.setVisibility(0);
                    return;
                }
                // A null or non-positive value reaches this point and sets the text to GONE; the
                // earlier message stays in the view but is hidden.
                FragmentGroceriesCartBinding fragmentGroceriesCartBinding4 = groceriesCartFragment.binding;
                if (fragmentGroceriesCartBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    fragmentGroceriesCartBinding2 = fragmentGroceriesCartBinding4;
                }
                fragmentGroceriesCartBinding2.firstRestrictionBinding.restrictionText.setVisibility(8);
            }
            default -> {
                GroceriesCartFragment groceriesCartFragment2 = owner;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(groceriesCartFragment2, "this$0");
                CartAdapter cartAdapter = groceriesCartFragment2.mAdapter;
                if (cartAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    cartAdapter = null;
                }
                // A null list is replaced by an empty one, so the adapter is still cleared and
                // refreshed.
                if (list == null) {
                    list = kotlin.collections.CollectionsKt.emptyList();
                }
                cartAdapter.setOrderSummaryItems(list);
                // The summary items are set before submitItems so that the refresh picks up the
                // new list.
                cartAdapter.submitItems();
            }
        }
    }
}
