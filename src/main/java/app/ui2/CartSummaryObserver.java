/*
 * Observes the result of simulating a restaurant order and redraws the confirm-order screen from
 * it. A successful RestaurantShoppingCart result supplies the summary lines for the activity's
 * adapter, the TOTAL amount for the pay button, up to five item preview slots and a pluralized
 * item count. Any other or missing result takes the same path as an empty cart. The activity's
 * adapter and binding must be initialized before the first emission.
 */
package app.ui2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.buy.ui.ConfirmRestaurantOrderActivity;
import com.calsalia.cocacolaswarm.databinding.ActivityConfirmRestaurantOrderBinding;
import com.calsalia.resto.db.RestaurantPaymentSummary;
import com.calsalia.resto.vo.ItemStatus;
import com.calsalia.resto.vo.RestaurantShoppingCart;
import com.calsalia.resto.vo.SimulateRestaurantOrderResult;
import com.calsalia.wabi.shareddb.FormattedMoney;

import java.util.Iterator;
import java.util.List;

import app.net.Result;
import app.util.FragmentUtils;
import app.images.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import results.ResultUnwrapper;

public final class CartSummaryObserver implements Observer {
    public final List imgPacksArray;
    public final ConfirmRestaurantOrderActivity activity;
    /**
     * These three lists are parallel: index n of each belongs to the same preview slot, and each
     * list needs at least as many entries as the items shown, which is at most five.
     */
    public final List layoutPacksArray;
    public final List txtPacksArray;

    public CartSummaryObserver(ConfirmRestaurantOrderActivity activity, List layoutPacksArray, List txtPacksArray, List imgPacksArray) {
        this.activity = activity;
        this.layoutPacksArray = layoutPacksArray;
        this.txtPacksArray = txtPacksArray;
        this.imgPacksArray = imgPacksArray;
    }

    @Override
    public final void onChanged(Object obj) {
        SimulateRestaurantOrderResult obj2;
        RestaurantShoppingCart item;
        String str;
        Object next;
        ConfirmRestaurantOrderActivity confirmRestaurantOrderActivity = this.activity;
        List list = this.layoutPacksArray;
        List items;
        List list2 = this.txtPacksArray;
        List list3 = this.imgPacksArray;
        Result result = (Result) obj;
        int i = ConfirmRestaurantOrderActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(confirmRestaurantOrderActivity, "this$0");
        Intrinsics.checkNotNullParameter(list, "$layoutPacksArray");
        Intrinsics.checkNotNullParameter(list2, "$txtPacksArray");
        Intrinsics.checkNotNullParameter(list3, "$imgPacksArray");
        // A null result is unwrapped to null and leads to an empty summary and no items.
        if (result != null) {
            obj2 = (SimulateRestaurantOrderResult) ResultUnwrapper.unwrap(result);
        } else {
            obj2 = null;
        }
        // Any result that is not a RestaurantShoppingCart, including null, is treated as an empty
        // cart.
        if (obj2 instanceof RestaurantShoppingCart) {
            item = (RestaurantShoppingCart) obj2;
        } else {
            item = null;
        }
        List summary = item != null ? item.getSummary() : null;
        if (summary == null) {
            summary = kotlin.collections.CollectionsKt.emptyList();
        }
        ListAdapter pagerSummaryAdapter = confirmRestaurantOrderActivity.adapter;
        // The adapter is a lateinit property, so an emission before it is set throws.
        if (pagerSummaryAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            pagerSummaryAdapter = null;
        }
        pagerSummaryAdapter.submitList(summary);
        ActivityConfirmRestaurantOrderBinding activityConfirmRestaurantOrderBinding = confirmRestaurantOrderActivity.binding;
        if (activityConfirmRestaurantOrderBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityConfirmRestaurantOrderBinding = null;
        }
        TextView textView = activityConfirmRestaurantOrderBinding.txtBtnAmount;
        // The first summary line of type TOTAL gives the button text; if there is none, or it has
        // no amount, the text is set to null, which clears it.
        Iterator it = summary.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.areEqual(((RestaurantPaymentSummary) next).getType(), "TOTAL")) {
                break;
            }
        }
        RestaurantPaymentSummary restaurantPaymentSummary = (RestaurantPaymentSummary) next;
        if (restaurantPaymentSummary != null) {
            FormattedMoney amount = restaurantPaymentSummary.getAmount();
            if (amount != null) {
                str = amount.getText();
            } else {
                str = null;
            }
        } else {
            str = null;
        }
        textView.setText(str);
        ActivityConfirmRestaurantOrderBinding activityConfirmRestaurantOrderBinding2 = confirmRestaurantOrderActivity.binding;
        if (activityConfirmRestaurantOrderBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityConfirmRestaurantOrderBinding2 = null;
        }
        View view = activityConfirmRestaurantOrderBinding2.button;
        Intrinsics.checkNotNullExpressionValue(view, "binding.btnAddCustomerCashAmount");
        // 0 is View.VISIBLE and 8 is View.GONE, so the button shows only when the cart reports a
        // non-null total.
        view.setVisibility((item != null ? item.getTotal() : null) != null ? 0 : 8);
        if (item != null) {
            items = item.getItems();
        } else {
            items = null;
        }
        if (items == null) {
            items = kotlin.collections.CollectionsKt.emptyList();
        }
        // Only the first five items fill slots; for example, seven items fill slots 0 to 4 while
        // the count text still shows seven.
        List take = kotlin.collections.CollectionsKt.take(items, 5);
        Iterator it2 = take.iterator();
        int i2 = 0;
        while (it2.hasNext()) {
            Object next2 = it2.next();
            int i3 = i2 + 1;
            // This guards against the index overflowing past Integer.MAX_VALUE.
            if (i2 >= 0) {
                ItemStatus itemStatus = (ItemStatus) next2;
                ((FrameLayout) list.get(i2)).setVisibility(0);
                ((TextView) list2.get(i2)).setVisibility(0);
                ItemStatus.RestaurantOrderItem orderItem;
                // An item can be a RestaurantOrderItem or an ItemWithCaveats that wraps one; any
                // other status leaves orderItem null, so the image loader gets a null image along
                // with the placeholder drawable.
                if (itemStatus instanceof ItemStatus.RestaurantOrderItem) {
                    orderItem = (ItemStatus.RestaurantOrderItem) itemStatus;
                } else if (itemStatus instanceof ItemStatus.ItemWithCaveats) {
                    orderItem = ((ItemStatus.ItemWithCaveats) itemStatus).getItem();
                } else {
                    orderItem = null;
                }
                ImageView imageView = (ImageView) list3.get(i2);
                Intrinsics.checkNotNullExpressionValue(imageView, "imgPacksArray[index]");
                ImageLoader.loadImage(imageView, orderItem != null ? orderItem.getImage() : null, R.drawable.img_restaurant_product_placeholder, false);
                ((TextView) list2.get(i2)).setText(String.valueOf(orderItem != null ? Integer.valueOf(orderItem.getQuantity()) : null));
                i2 = i3;
            } else {
                FragmentUtils.throwIndexOverflow();
                throw null;
            }
        }
        // These loops hide slots left over from an earlier emission; for example, five items
        // followed by two hide slots 2 to 4.
        for (int j = i2; j < 5 && j < list.size(); j++) {
            ((FrameLayout) list.get(j)).setVisibility(View.GONE);
        }
        for (int j = i2; j < 5 && j < list2.size(); j++) {
            ((TextView) list2.get(j)).setVisibility(View.GONE);
        }
        ActivityConfirmRestaurantOrderBinding activityConfirmRestaurantOrderBinding3 = confirmRestaurantOrderActivity.binding;
        if (activityConfirmRestaurantOrderBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityConfirmRestaurantOrderBinding3 = null;
        }
        TextView textView2 = activityConfirmRestaurantOrderBinding3.txtPurchaseItems;
        // The count uses the full item list, not just the five shown.
        int size = items.size();
        textView2.setText(confirmRestaurantOrderActivity.getResources().getQuantityString(R.plurals.total_products, size, Integer.valueOf(size)));
    }
}
