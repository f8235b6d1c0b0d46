/*
 * Observes lists for a GroceriesCartFragment and updates its cart screen; the mode fixed at
 * construction decides what each list means. In mode 0 each value is the cart's items: a non-empty
 * list reveals the recycler and the confirm button, and the adapter always receives the list. In
 * any other mode the value is the missing items: a non-empty list shows a warning with an icon and
 * goes to the adapter, while null or empty hides the warning. Both modes need the fragment's
 * binding and mAdapter set before the first value arrives, or they throw.
 */
package app.ui2;

import androidx.lifecycle.Observer;

import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.databinding.FragmentGroceriesCartBinding;

import java.util.List;

public final class CartListObserver implements Observer {
    public final int mode;
    public final GroceriesCartFragment fragment;

    public CartListObserver(GroceriesCartFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        switch (this.mode) {
            case 0: {
                GroceriesCartFragment fragment = this.fragment;
                List it = (List) t;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
                // An empty list does not hide the recycler or the confirm button. This branch only
                // ever makes them visible (0 is View.VISIBLE).
                if (!it.isEmpty()) {
                    FragmentGroceriesCartBinding fragmentGroceriesCartBinding = fragment.binding;
                    // binding is a late-initialised property, so reading it before it is set
                    // throws instead of yielding null.
                    if (fragmentGroceriesCartBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentGroceriesCartBinding.itemsRecycler.setVisibility(0);
                    FragmentGroceriesCartBinding fragmentGroceriesCartBinding2 = fragment.binding;
                    if (fragmentGroceriesCartBinding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentGroceriesCartBinding2.confirmButton.setVisibility(0);
                }
                // The adapter gets every list, empty ones included, so clearing the cart also
                // clears its rows. notifyDataSetChanged then redraws all items.
                CartAdapter cartAdapter = fragment.mAdapter;
                if (cartAdapter != null) {
                    cartAdapter.setCartItems(it);
                    cartAdapter.notifyDataSetChanged();
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
            }
            default: {
                GroceriesCartFragment fragment = this.fragment;
                List list = (List) t;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Null and empty both count as no missing items. For example, null gives true, []
                // gives true, and [x] gives false.
                boolean noMissingItems = true;
                if (list != null && !list.isEmpty()) {
                    noMissingItems = false;
                }
                if (!noMissingItems) {
                    FragmentGroceriesCartBinding fragmentGroceriesCartBinding3 = fragment.binding;
                    if (fragmentGroceriesCartBinding3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentGroceriesCartBinding3.secondRestrictionBinding.restrictionText.setText(R.string.cart_missing_items_warning);
                    FragmentGroceriesCartBinding fragmentGroceriesCartBinding4 = fragment.binding;
                    if (fragmentGroceriesCartBinding4 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The info drawable is placed at the start edge (the left in left-to-right
                    // layouts), with no top, end or bottom drawable.
                    fragmentGroceriesCartBinding4.secondRestrictionBinding.restrictionText.setCompoundDrawablesRelativeWithIntrinsicBounds(fragment.getResources().getDrawable(R.drawable.img_cart_info, null), null, null, null);
                    FragmentGroceriesCartBinding fragmentGroceriesCartBinding5 = fragment.binding;
                    if (fragmentGroceriesCartBinding5 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentGroceriesCartBinding5.secondRestrictionBinding.restrictionText.setVisibility(0);
                    CartAdapter cartAdapter2 = fragment.mAdapter;
                    if (cartAdapter2 != null) {
                        // This null check cannot fail, because the non-empty test above has
                        // already excluded a null list.
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "missingItems");
                        cartAdapter2.setMissingItems(list);
                        cartAdapter2.notifyDataSetChanged();
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                FragmentGroceriesCartBinding fragmentGroceriesCartBinding6 = fragment.binding;
                if (fragmentGroceriesCartBinding6 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE, so the warning takes no layout space when nothing is missing.
                // The adapter is not updated here and keeps the missing items it was last given.
                fragmentGroceriesCartBinding6.secondRestrictionBinding.restrictionText.setVisibility(8);
                return;
            }
        }
    }
}
