/*
 * Handles clicks on a restaurant product screen in one of three modes fixed at construction. With
 * scrollToError, it logs AddToCartUnsuccess and scrolls to the recycler child at the state's
 * index. With showOptions, it opens EmptyCartDialog for the state's restaurant. Otherwise, it
 * writes the edited item back through the view model's updateQuantity, logs EditItemConfirm and
 * opens HomeActivity at the cart. scrollToError is tested first, so it wins when both flags are
 * set.
 */
package app.ui2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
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

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import results.ResultUnwrapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
        Intrinsics.checkNotNullParameter(restaurantProductActivity, "this$0");
        Iterable iterable = null;
        if (scrollToError) {
            restaurantProductActivity.getAnalyticsHelper().logEvent(new AnalyticsEvent("AddToCartUnsuccess", new Bundle(), null, new Bundle(), null, new Bundle(), null, new Bundle(), "AddToCartUnsuccess", new Bundle()));
            // A null index logs the event but scrolls nowhere.
            Integer number = indexAndRestaurantId.getIndex();
            if (number != null) {
                ActivityRestaurantProductBinding activityRestaurantProductBinding = restaurantProductActivity.binding;
                if (activityRestaurantProductBinding != null) {
                    NestedScrollView nestedScrollView = activityRestaurantProductBinding.nestedScroll;
                    ViewGroup viewGroup = activityRestaurantProductBinding.recycler;
                    Intrinsics.checkNotNullExpressionValue(viewGroup, "binding.recycler");
                    int i = number.intValue();
                    // getChildAt returns null for an index out of range, which becomes an
                    // exception. For example, index 5 with 3 children gives "Index: 5, Size: 3".
                    View childAt = viewGroup.getChildAt(i);
                    if (childAt != null) {
                        // Scroll to the item at the reported index.
                        int y = (int) childAt.getY();
                        // Scrolls to the absolute y of the child, with x reset to 0.
                        nestedScrollView.smoothScrollTo(0, y);
                    } else {
                        throw new IndexOutOfBoundsException("Index: " + i + ", Size: " + viewGroup.getChildCount());
                    }
                } else {
                    // An unset binding throws after the event has already been logged, before any
                    // scroll.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else if (showOptions) {
            String str = indexAndRestaurantId.getRestaurantId();
            // A null restaurant id throws here, before the dialog is created.
            Intrinsics.checkNotNullParameter(str, "restaurantId");
            EmptyCartDialog emptyCartDialog = new EmptyCartDialog();
            emptyCartDialog.setArguments(BundleKt.bundleOf(new Pair<>("restaurant_id", str)));
            FragmentManager supportFragmentManager = restaurantProductActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            // The tag is the dialog's class name, so the dialog can be looked up in the manager by
            // that name.
            emptyCartDialog.show(supportFragmentManager, EmptyCartDialog.class.getName());
        } else {
            RestaurantProductViewModel viewModel = restaurantProductActivity.getViewModel();
            Integer selectedIndex = viewModel.getSelectedModifierIndex().getValue();
            Map selections = viewModel.getModifierSelections().getValue();
            Integer quantity = viewModel.getQuantity().getValue();
            // If any of the three values is null, the cart is not updated, but the event is still
            // logged and the cart screen still opened.
            if (!(selectedIndex == null || selections == null || quantity == null)) {
                // A copy of the selected modifier ids, each checked below against the ids the
                // product offers.
                Iterable selectedIds = new ArrayList(selections.keySet());
                Result result = (Result) viewModel.getProduct().getValue();
                // With no product result or no data, the group list falls back to empty, so every
                // selection is dropped below.
                if (result != null) {
                    RestaurantProduct restaurantProduct = (RestaurantProduct) ResultUnwrapper.dataOrNull(result);
                    if (restaurantProduct != null) {
                        iterable = restaurantProduct.getModifierGroups();
                    }
                }
                if (iterable == null) {
                    iterable = CollectionsKt.emptyList();
                }
                // Capacity is the group count when the source is a Collection, else 10.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (ModifierGroup group : (Iterable<ModifierGroup>) iterable) {
                    Iterable modifiers = group.getModifiers();
                    // A group with null modifiers contributes no ids.
                    if (modifiers == null) {
                        modifiers = CollectionsKt.emptyList();
                    }
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(modifiers, 10));
                    for (Modifier modifier : (Iterable<Modifier>) modifiers) {
                        arrayList2.add(modifier.getId());
                    }
                    arrayList.add(arrayList2);
                }
                List modifierIds = CollectionsKt.flatten(arrayList);
                // Selections whose modifier is no longer offered by the product are dropped.
                ArrayList arrayList4 = new ArrayList();
                // contains scans the flattened list of every group's ids, so an id offered in any
                // group keeps its selection.
                for (Object next : selectedIds) {
                    if (!modifierIds.contains((String) next)) {
                        arrayList4.add(next);
                    }
                }
                // Example: selections {a=1, b=2} with offered ids [a, c] drop b and leave {a=1}.
                // If nothing is dropped, the original map is used as is.
                if (!arrayList4.isEmpty()) {
                    Map mutableMap = MapsKt.toMutableMap(selections);
                    Set keySet = mutableMap.keySet();
                    keySet.removeAll(arrayList4);
                    selections = MapsKt.toMap(mutableMap);
                }
                CartActions cartActions = viewModel;
                int intValue = selectedIndex;
                // Values are narrowed to int through Number, keeping insertion order; a value that
                // is not a Number throws ClassCastException.
                LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(selections.size()));
                for (Map.Entry entry : (Set<Map.Entry>) selections.entrySet()) {
                    linkedHashMap.put(entry.getKey(), ((Number) entry.getValue()).intValue());
                }
                cartActions.updateQuantity(intValue, linkedHashMap, quantity);
            }
            // Logged after the update attempt, whether or not the update ran.
            restaurantProductActivity.getAnalyticsHelper().logEvent(new AnalyticsEvent("EditItemConfirm", new Bundle(), "EditItemConfirm", new Bundle(), null, new Bundle(), null, new Bundle(), "EditItemConfirm", new Bundle()));
            Intent intent = new Intent(restaurantProductActivity, HomeActivity.class);
            // The cart destination travels as a resource id under extra_destination.
            intent.putExtra("extra_destination", R.id.my_cart);
            intent.setFlags(268468224);
            restaurantProductActivity.startActivity(intent);
        }
    }

    /**
     * All four values are fixed per listener, so each click re-reads only the view model and the
     * binding.
     */
    public RestaurantProductClickListener(boolean scrollToError, RestaurantProductActivity restaurantProductActivity, RestaurantProductViewModel.IndexAndRestaurantId indexAndRestaurantId, boolean showOptions) {
        this.scrollToError = scrollToError;
        this.activity = restaurantProductActivity;
        this.state = indexAndRestaurantId;
        this.showOptions = showOptions;
    }
}
