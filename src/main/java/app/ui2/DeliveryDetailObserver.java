/*
 * Refreshes the delivery detail screen each time a (delivery, flag) pair is emitted. It fills in
 * the start time, the order list, the payment summary list and the help action. It then picks
 * which problem text to show and whether the retry payment button is visible. The error message
 * fixed at construction takes priority over the delivery's own state, and the chosen text goes to
 * the order adapter, which is rebuilt last. A null delivery leaves the screen untouched.
 */
package app.ui2;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsTracker;
import app.ui.DispatchClickListener;
import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.buy.ui.RestaurantDeliveryDetailActivity;
import com.calsalia.cocacolaswarm.databinding.ActivityRestaurantDeliveryDetailBinding;
import com.calsalia.resto.db.RestaurantDelivery;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryDetailObserver implements Observer {
    public final RestaurantDeliveryDetailActivity activity;
    public final RestaurantOrderAdapter adapter;
    public final PaymentSummaryAdapter summaryAdapter;
    /**
     * Payment error text supplied when the observer is created. While it is non-null, every
     * emission with a delivery logs an error event again and shows this text.
     */
    public final String errorMessage;

    public DeliveryDetailObserver(RestaurantDeliveryDetailActivity restaurantDeliveryDetailActivity, RestaurantOrderAdapter restaurantOrderAdapter, PaymentSummaryAdapter paymentSummaryAdapter, String str) {
        this.activity = restaurantDeliveryDetailActivity;
        this.adapter = restaurantOrderAdapter;
        this.summaryAdapter = paymentSummaryAdapter;
        this.errorMessage = str;
    }

    @Override
    public final void onChanged(Object obj) {
        RestaurantDeliveryDetailActivity restaurantDeliveryDetailActivity = this.activity;
        RestaurantOrderAdapter restaurantOrderAdapter = this.adapter;
        PaymentSummaryAdapter summaryAdapter = this.summaryAdapter;
        String str = this.errorMessage;
        Pair pair = (Pair) obj;
        int defaultValue = RestaurantDeliveryDetailActivity.NO_VALUE;
        Intrinsics.checkNotNullParameter(restaurantDeliveryDetailActivity, "this$0");
        Intrinsics.checkNotNullParameter(restaurantOrderAdapter, "$adapter");
        Intrinsics.checkNotNullParameter(summaryAdapter, "$summaryAdapter");
        // The second element may be null; only an explicit false counts in the waiting-for-payment
        // check below.
        RestaurantDelivery delivery = (RestaurantDelivery) pair.getFirst();
        Boolean bool = (Boolean) pair.getSecond();
        if (delivery == null) {
            return;
        }
        ActivityRestaurantDeliveryDetailBinding activityRestaurantDeliveryDetailBinding = restaurantDeliveryDetailActivity.binding;
        // Each binding access throws if the activity's binding has not been set yet, so this
        // observer must only receive values after the layout is bound.
        if (activityRestaurantDeliveryDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityRestaurantDeliveryDetailBinding.txtStartAt.setText(delivery.getCreatedAt().getFormattedTime());
        // The equality check avoids rebuilding and redrawing the order list when the same delivery
        // is emitted again. The summary list is still resubmitted every time.
        if (!Intrinsics.areEqual(delivery, restaurantOrderAdapter.getDelivery())) {
            restaurantOrderAdapter.setDelivery(delivery);
            restaurantOrderAdapter.rebuildItems();
            restaurantOrderAdapter.notifyDataSetChanged();
        }
        summaryAdapter.submitList(delivery.getPayment().getSummary());
        ActivityRestaurantDeliveryDetailBinding activityRestaurantDeliveryDetailBinding2 = restaurantDeliveryDetailActivity.binding;
        if (activityRestaurantDeliveryDetailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The help listener is rebuilt on each emission, so it always acts on the latest delivery.
        activityRestaurantDeliveryDetailBinding2.txtHelp.setOnClickListener(new DispatchClickListener(delivery, restaurantDeliveryDetailActivity, 5));
        // Case 1: a construction-time error message wins. The logged event records the currency of
        // the payment total, and the retry button becomes VISIBLE (0).
        if (str != null) {
            AnalyticsTracker analyticsTracker = restaurantDeliveryDetailActivity.getAnalyticsHelper();
            String currency = delivery.getPayment().getTotal().getCurrency();
            Intrinsics.checkNotNullParameter(currency, "currency");
            Bundle bundle = new Bundle();
            bundle.putString("currency", currency);
            AnalyticsEvent analyticsEvent = new AnalyticsEvent(null,new Bundle(),null,new Bundle(),null,new Bundle(),null,new Bundle(),"ProcessingPaymentError",bundle);
            analyticsTracker.logEvent(analyticsEvent);
            ActivityRestaurantDeliveryDetailBinding activityRestaurantDeliveryDetailBinding3 = restaurantDeliveryDetailActivity.binding;
            if (activityRestaurantDeliveryDetailBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View button = activityRestaurantDeliveryDetailBinding3.btnRetryPayment;
            Intrinsics.checkNotNullExpressionValue(button, "binding.btnRetryPayment");
            button.setVisibility(0);
        } else if (Intrinsics.areEqual(delivery.getStatus(), "WAITING_FOR_PAYMENT") && Intrinsics.areEqual(bool, Boolean.FALSE)) {
            ActivityRestaurantDeliveryDetailBinding activityRestaurantDeliveryDetailBinding4 = restaurantDeliveryDetailActivity.binding;
            if (activityRestaurantDeliveryDetailBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View button2 = activityRestaurantDeliveryDetailBinding4.btnRetryPayment;
            Intrinsics.checkNotNullExpressionValue(button2, "binding.btnRetryPayment");
            button2.setVisibility(0);
            str = restaurantDeliveryDetailActivity.getString(R.string.unknown_payment_error);
        } else {
            // Case 3: for cash payments the retry button is set GONE (8); for other payment types
            // its visibility is left as it was. The description is cleared.
            if (Intrinsics.areEqual(delivery.getPayment().getMethod().getType(), "CASH")) {
                ActivityRestaurantDeliveryDetailBinding activityRestaurantDeliveryDetailBinding5 = restaurantDeliveryDetailActivity.binding;
                if (activityRestaurantDeliveryDetailBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View button3 = activityRestaurantDeliveryDetailBinding5.btnRetryPayment;
                Intrinsics.checkNotNullExpressionValue(button3, "binding.btnRetryPayment");
                button3.setVisibility(8);
            }
            str = null;
        }
        // Example: with no error message, status WAITING_FOR_PAYMENT and flag false, the
        // unknown-error text arrives here; the same case with a null flag passes null.
        restaurantOrderAdapter.setProblemDescription(str);
        restaurantOrderAdapter.rebuildItems();
    }
}
