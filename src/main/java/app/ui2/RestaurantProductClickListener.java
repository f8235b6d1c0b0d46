package app.ui2;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import analytics.events.AnalyticsEvent;
import app.browse.observers.CartActions;
import app.net.Result;
import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity;
import com.calsalia.cocacolaswarm.buy.ui.RestaurantProductActivity;
import com.calsalia.cocacolaswarm.buy.vm.RestaurantProductViewModel;
import com.calsalia.cocacolaswarm.databinding.ActivityRestaurantProductBinding;
import com.calsalia.resto.db.Modifier;
import com.calsalia.resto.db.ModifierGroup;
import com.calsalia.resto.db.RestaurantProduct;

import mc.FragmentUtils;
import na.ResultUnwrapper;
import oa.rb_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Confirm button handler with three exclusive modes: scroll to the invalid item, offer to empty a
 * cart from another restaurant, or save the edit and open the cart.
 */
public final class RestaurantProductClickListener implements View.OnClickListener {
    public final boolean scrollToError;
    public final RestaurantProductActivity activity;
    public final RestaurantProductViewModel.IndexAndRestaurantId state;
    public final boolean showOptions;

    @Override
    public final void onClick(View view) {
        boolean scrollToError = this.scrollToError;
        RestaurantProductActivity restaurantProductActivity = this.activity;
        RestaurantProductViewModel.IndexAndRestaurantId indexAndRestaurantId = this.state;
        boolean showOptions = this.showOptions;
        RestaurantProductActivity.Launcher launcher = RestaurantProductActivity.launcher;
        v9.a_2.i(restaurantProductActivity, "this$0");
        Iterable iterable = null;
        // scrollToError wins over showOptions when both are set.
        if (scrollToError) {
            restaurantProductActivity.getAnalyticsHelper().logEvent(new AnalyticsEvent("AddToCartUnsuccess", null, null, null, null, null, null, null, "AddToCartUnsuccess", null, 766));
            Number number = indexAndRestaurantId.index;
            // With no index there is nothing to scroll to, and only the analytics event is sent.
            if (number != null) {
                number.intValue();
                ActivityRestaurantProductBinding activityRestaurantProductBinding = restaurantProductActivity.binding;
                if (activityRestaurantProductBinding != null) {
                    NestedScrollView nestedScrollView = activityRestaurantProductBinding.nestedScroll;
                    ViewGroup viewGroup = activityRestaurantProductBinding.recycler;
                    v9.a_2.h(viewGroup, "binding.recycler");
                    int i = indexAndRestaurantId.index;
                    View childAt = viewGroup.getChildAt(i);
                    // An index past the recycler's child count throws IndexOutOfBoundsException
                    // with the index and the size.
                    if (childAt != null) {
                        // Scroll to the item at the reported index.
                        int y = (int) childAt.getY();
                        // Deltas are taken from the current scroll, so scrolling reaches absolute
                        // y of the child with x reset to 0.
                        nestedScrollView.z(0 - nestedScrollView.getScrollX(), y - nestedScrollView.getScrollY(), false);
                    } else {
                        throw new IndexOutOfBoundsException(androidx.appcompat.widget.v0_2.d("Index: ", i, ", Size: ").append(viewGroup.getChildCount()).toString());
                    }
                } else {
                    v9.a_2.r("binding");
                    throw null;
                }
            }
        } else if (showOptions) {
            EmptyCartDialog.Companion companion = EmptyCartDialog.Companion;
            String str = indexAndRestaurantId.restaurantId;
            v9.a_2.i(str, "restaurantId");
            EmptyCartDialog emptyCartDialog = new EmptyCartDialog();
            emptyCartDialog.setArguments(ab.d_2.A(new uh.f_2<>("restaurant_id", str)));
            FragmentManager supportFragmentManager = restaurantProductActivity.getSupportFragmentManager();
            v9.a_2.h(supportFragmentManager, "supportFragmentManager");
            FragmentUtils.show(emptyCartDialog, supportFragmentManager);
        } else {
            RestaurantProductViewModel viewModel = restaurantProductActivity.getViewModel();
            Integer selectedIndex = viewModel.selectedModifierIndex.d();
            Map selections = viewModel.modifierSelections.d();
            Integer quantity = viewModel.quantity.d();
            // If any of index, selections or quantity is unset, the cart is not changed, but the
            // event and navigation below still run.
            if (!(selectedIndex == null || selections == null || quantity == null)) {
                // Keys are copied first so the map can be replaced later without disturbing this
                // loop.
                Iterable selectedIds = vh.q_2.T0(selections.keySet());
                Result result = (Result) viewModel.product.d();
                if (result != null) {
                    RestaurantProduct restaurantProduct = (RestaurantProduct) ResultUnwrapper.unwrapOrNull(result);
                    if (restaurantProduct != null) {
                        iterable = restaurantProduct.getModifierGroups();
                    }
                }
                // A missing product, a failed result or null groups all count as no modifiers, so
                // every selection is then dropped.
                if (iterable == null) {
                    iterable = vh.s_2.b;
                }
                // Modifier ids of all groups are flattened into one list, for example groups [a,b]
                // and [c] give [a,b,c].
                ArrayList arrayList = new ArrayList(vh.m_2.s0(iterable, 10));
                for (ModifierGroup group : (Iterable<ModifierGroup>) iterable) {
                    Iterable modifiers = group.getModifiers();
                    if (modifiers == null) {
                        modifiers = vh.s_2.b;
                    }
                    ArrayList arrayList2 = new ArrayList(vh.m_2.s0(modifiers, 10));
                    for (Modifier modifier : (Iterable<Modifier>) modifiers) {
                        arrayList2.add(modifier.getId());
                    }
                    arrayList.add(arrayList2);
                }
                List modifierIds = vh.m_2.t0(arrayList);
                // Selections whose modifier is no longer offered by the product are dropped.
                ArrayList arrayList4 = new ArrayList();
                for (Object next : selectedIds) {
                    if (!modifierIds.contains((String) next)) {
                        arrayList4.add(next);
                    }
                }
                // The map is copied only when something must be removed; for example selections
                // {a,x} against [a,b,c] keep only a.
                if (!arrayList4.isEmpty()) {
                    Map mutableMap = vh.y_2.J(selections);
                    Set keySet = mutableMap.keySet();
                    v9.a_2.i(keySet, "<this>");
                    Collection removed = ResultUnwrapper.intersect(arrayList4, keySet);
                    hi.y_2.a(keySet).removeAll(removed);
                    selections = vh.y_2.D(mutableMap);
                }
                CartActions cartActions = viewModel.cartEditor;
                int intValue = selectedIndex;
                // Values are converted to plain ints in a LinkedHashMap, which keeps the selection
                // order.
                LinkedHashMap linkedHashMap = new LinkedHashMap(rb_2.j(selections.size()));
                for (Map.Entry entry : (Set<Map.Entry>) selections.entrySet()) {
                    linkedHashMap.put(entry.getKey(), ((Number) entry.getValue()).intValue());
                }
                cartActions.updateQuantity(intValue, linkedHashMap, quantity);
            }
            restaurantProductActivity.getAnalyticsHelper().logEvent(new AnalyticsEvent("EditItemConfirm", null, "EditItemConfirm", null, null, null, null, null, "EditItemConfirm", null, 762));
            Intent intent = new Intent(restaurantProductActivity, HomeActivity.class);
            intent.putExtra("extra_destination", R.id.my_cart);
            // The flag constant is passed as is, with the cart set as the destination extra.
            intent.setFlags(268468224);
            restaurantProductActivity.startActivity(intent);
        }
    }

    public RestaurantProductClickListener(boolean scrollToError, RestaurantProductActivity restaurantProductActivity, RestaurantProductViewModel.IndexAndRestaurantId indexAndRestaurantId, boolean showOptions) {
        this.scrollToError = scrollToError;
        this.activity = restaurantProductActivity;
        this.state = indexAndRestaurantId;
        this.showOptions = showOptions;
    }
}
