/*
 * Handles a click in one of three ways chosen by the variant number, reading its inputs from three
 * untyped slots set at construction. Variant 0 opens the rating sheet for a delivery and its
 * carrier. Variant 1 adds one more unit of a past order item, with its modifier quantities,
 * through the cart delegate. Any other variant acts for the restaurant support dialog: it watches
 * for an aborted delivery while payment is pending, or else logs the cancel click and hands over
 * to the cancel dialog.
 */
package app.ui2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import analytics.events.AnalyticsEvent;
import app.browse.observers.CartActions;
import app.observers.ObserverDispatcher;
import com.calsalia.cocacolaswarm.buy.vm.RestaurantSupportOptionsViewModel;
import com.calsalia.cocacolaswarm.db.AssignedCarrier;
import com.calsalia.cocacolaswarm.db.DeliveryMini;
import com.calsalia.resto.db.RestaurantDelivery;
import com.calsalia.resto.db.RestaurantOrderModifier;
import com.calsalia.resto.vo.ItemStatus;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick and so fixes how first, second and third are cast. 0 and 1 are
     * matched exactly, and every other value falls to the support-dialog branch.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                DeliveryMini delivery2 = (DeliveryMini) this.first;
                AssignedCarrier carrier = (AssignedCarrier) this.second;
                FragmentManager fragmentManager = (FragmentManager) this.third;
                // Each captured value is checked, so a null fails here with an exception that
                // names it, before any dialog is built.
                Intrinsics.checkNotNullParameter(delivery2, "$delivery");
                Intrinsics.checkNotNullParameter(carrier, "$carrier");
                Intrinsics.checkNotNullParameter(fragmentManager, "$fragmentManager");
                RatingBottomSheetDialog ratingDialog = RatingBottomSheetDialog.Companion.newInstance(delivery2.getId(), carrier.getId(), delivery2.getStatus(), false);
                // The sheet is tagged with its class name in the given fragment manager.
                ratingDialog.show(fragmentManager, RatingBottomSheetDialog.class.getName());
                break;
            case 1:
                CartActions cartDelegate = (CartActions) this.first;
                String restaurantId = (String) this.second;
                ItemStatus.RestaurantOrderItem orderItem = (ItemStatus.RestaurantOrderItem) this.third;
                Intrinsics.checkNotNullParameter(cartDelegate, "$cartDelegate");
                Intrinsics.checkNotNullParameter(restaurantId, "$restaurantId");
                Intrinsics.checkNotNullParameter(orderItem, "$orderItem");
                String id2 = orderItem.getId();
                Iterable<RestaurantOrderModifier> modifiers = orderItem.getModifiers();
                // map sized for the modifiers, never below 16
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(modifiers, 10));
                // For example, 3 modifiers give a small capacity that the ternary lifts to 16; an
                // iterable that is not a collection is sized as if it held 10.
                Map<String, Integer> linkedHashMap2 = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                Iterator<RestaurantOrderModifier> it2 = modifiers.iterator();
                while (it2.hasNext()) {
                    RestaurantOrderModifier next = it2.next();
                    // Modifiers are keyed by id in insertion order; if two share an id, the later
                    // quantity replaces the earlier one.
                    linkedHashMap2.put(next.getId(), next.getQuantity());
                }
                // Adds quantity 1 of the item at its order total. A discount is flagged only when
                // getDiscount() is strictly positive, so a zero discount passes false.
                cartDelegate.addToCart(restaurantId, id2, linkedHashMap2, 1, orderItem.getTotal().getAmount(), orderItem.getTotal().getCurrency(), orderItem.getDiscount() > 0, null, null);
                break;
            default:
                final RestaurantDelivery delivery = (RestaurantDelivery) this.first;
                final RestaurantSupportOptionsDialog dialog = (RestaurantSupportOptionsDialog) this.second;
                final String id = (String) this.third;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(id, "$id");
                // Only the exact status string WAITING_FOR_PAYMENT takes the observe path; any
                // other status, null included, goes to cancellation.
                if (Intrinsics.areEqual(delivery.getStatus(), "WAITING_FOR_PAYMENT")) {
                    RestaurantSupportOptionsViewModel viewModel = dialog.getViewModel();
                    String str = viewModel.getSupportQuery().getValue();
                    LiveData value = null;
                    if (str != null) {
                        value = viewModel.getRepository().observeAbortedDelivery(str);
                    }
                    // With no support query there is nothing to look up, so a fresh
                    // MutableLiveData with no value is observed instead, and its observer is never
                    // called.
                    if (value == null) {
                        value = new MutableLiveData();
                    }
                    // Observation is tied to the dialog's lifecycle, so it stops when the dialog
                    // is destroyed.
                    value.observe(dialog, new ObserverDispatcher(dialog, 18));
                } else {
                    dialog.getAnalyticsHelper().logEvent(new AnalyticsEvent(null, new Bundle(), null, new Bundle(), null, new Bundle(), null, new Bundle(), "ClickCancelOrder", new Bundle()));
                    FragmentManager parentFragmentManager = dialog.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                    CancelDeliveryDialog cancelDeliveryDialog = new CancelDeliveryDialog();
                    Bundle bundle = new Bundle();
                    // The cancel dialog reads the delivery to cancel from its delivery_id
                    // argument.
                    bundle.putString("delivery_id", id);
                    cancelDeliveryDialog.setArguments(bundle);
                    // The cancel dialog goes on the parent fragment manager, so it remains after
                    // this dialog is dismissed on the next line.
                    cancelDeliveryDialog.show(parentFragmentManager, CancelDeliveryDialog.class.getName());
                    dialog.dismiss();
                }
                break;
        }
    }

    /**
     * What the slots hold depends on i. Variant 0 wants a delivery, a carrier and a fragment
     * manager; variant 1 a cart delegate, a restaurant id and an order item; others a restaurant
     * delivery, a support dialog and a delivery id. Wrong types fail with ClassCastException on
     * click, not here.
     */
    public ActionClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
