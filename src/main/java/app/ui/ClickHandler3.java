/*
 * Single click listener serving three actions, chosen by mode: 0 logs a delivery-info event and
 * opens the card's delivery detail, 1 logs an edit event and passes the order item to the cart
 * listener, and any other value opens the payment-method screen for an amount. The three Object
 * fields are cast differently per mode, so each constructor call must pair the mode with the types
 * it expects.
 */
package app.ui;

import androidx.core.os.BundleKt;
import kotlin.Pair;

import androidx.fragment.app.FragmentTransaction;

import android.content.Context;
import android.os.Bundle;
import analytics.events.AnalyticsEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.wabi.customer.R;
import com.calsalia.resto.vo.ItemStatus;
import com.calsalia.resto.vo.RestaurantStatusCard;
import com.calsalia.yopago.core.entities.Money;

import app.ui2.RestaurantCartAdapter;
import kotlin.jvm.internal.Intrinsics;
import pay.ui.PayMoneyRequestAmountFragment;
import pay.ui.SelectMethodFragment;
import app.ui.RestaurantStatusAdapter;

public final class ClickHandler3 implements View.OnClickListener {
   public final Object data;
   public final Object extra;
   public final int mode;
   public final Object target;

   public ClickHandler3(Object target, Object data, Object extra, int mode) {
      this.mode = mode;
      this.target = target;
      this.data = data;
      this.extra = extra;
   }

   @Override
   public final void onClick(View view) {
      switch(this.mode) {
      case 0: {
         // A mode paired with the wrong objects fails here with ClassCastException at click time,
         // not at construction.
         RestaurantStatusAdapter.StatusViewHolder.DeliveryStatusViewHolder holder = (RestaurantStatusAdapter.StatusViewHolder.DeliveryStatusViewHolder) this.target;
         Context context = (Context) this.data;
         RestaurantStatusCard.NonPrepaidRestaurantStatusCard card = (RestaurantStatusCard.NonPrepaidRestaurantStatusCard) this.extra;
         Intrinsics.checkNotNullParameter(holder, "this$0");
         Intrinsics.checkNotNullParameter(card, "$card");
         // Logging happens before the context null check, so the event is recorded even if that
         // check then throws.
         holder.getAnalyticsHelper().logEvent(new AnalyticsEvent(null, new Bundle(), null, new Bundle(), null, new Bundle(), null, new Bundle(), "ClickSmartcardDeliveryInfo", new Bundle()));
         Intrinsics.checkNotNullExpressionValue(context, "context");
         holder.openDeliveryDetail(context, card.getDeliveryId());
         break;
      }
      case 1: {
         RestaurantCartAdapter.CartViewHolder.RestaurantItemViewHolder holder = (RestaurantCartAdapter.CartViewHolder.RestaurantItemViewHolder) this.target;
         RestaurantCartAdapter.CartItemListener listener = (RestaurantCartAdapter.CartItemListener) this.data;
         ItemStatus.RestaurantOrderItem restaurantOrderItem = (ItemStatus.RestaurantOrderItem) this.extra;
         Intrinsics.checkNotNullParameter(holder, "this$0");
         Intrinsics.checkNotNullParameter(listener, "$listener");
         Intrinsics.checkNotNullParameter(restaurantOrderItem, "$orderItem");
         holder.getAnalyticsHelper().logEvent(new AnalyticsEvent("EditItemPencil", new Bundle(), null, new Bundle(), null, new Bundle(), null, new Bundle(), "EditItemFromPencil", new Bundle()));
         // The holder only logs; acting on the chosen item is left to the listener.
         listener.onItemStatusSelected(restaurantOrderItem);
         break;
      }
      // Example: mode 2 lands here, with target the amount, data the amount fragment and extra the
      // id.
      default: {
         Money money = (Money) this.target;
         Fragment fragment = (PayMoneyRequestAmountFragment) this.data;
         String restaurantIdentifier = (String) this.extra;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(restaurantIdentifier, "$mrId");
         // A null amount turns the click into a no-op, while a null fragment or id fails the
         // checks above.
         if (money != null) {
            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
            Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
            FragmentTransaction fragmentTransaction = parentFragmentManager.beginTransaction();
            SelectMethodFragment selectMethodFragment = new SelectMethodFragment();
            // Id and amount travel as arguments under the keys arg_mr and arg_amount.
            Bundle fragmentBundle = BundleKt.bundleOf(new Pair<>("arg_mr", restaurantIdentifier), new Pair<>("arg_amount", money));
            selectMethodFragment.setArguments(fragmentBundle);
            fragmentTransaction.replace(R.id.container, (Fragment) selectMethodFragment);
            // The back stack entry lets a back press undo the replace and restore the earlier
            // content of R.id.container.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
         }
      }
      }

   }
}
