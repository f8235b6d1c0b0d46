/*
 * Observer for RestaurantPaymentMethodFragment whose job depends on type. Type 0 takes a
 * RestaurantState. Once the state is ready, it shows the total-amount row that fits the
 * restaurant's accepted payment types and briefly shows a retry row; while the state is not ready,
 * it hides both total rows. Any other type takes a Boolean that shows or hides the continue-button
 * row. Visibility values used are View.VISIBLE (0) and View.GONE (8).
 */
package app.ui2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Observer;
import app.util.FragmentUtils;
import com.calsalia.cocacolaswarm.buy.vm.RestaurantPaymentMethodViewModel;
import com.calsalia.resto.db.Restaurant;
import com.calsalia.resto.db.RestaurantDelivery;
import com.calsalia.wabi.shareddb.DeliveryPaymentMethod;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class RestaurantPaymentObserver implements Observer {
    /**
     * 0 selects the restaurant-state mode, and any other value selects the continue-button mode.
     */
    public final int type;
    public final RestaurantPaymentMethodFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                RestaurantPaymentMethodFragment fragment = this.fragment;
                RestaurantPaymentMethodViewModel.RestaurantState state = (RestaurantPaymentMethodViewModel.RestaurantState) obj;
                RestaurantPaymentMethodFragment.Companion paymentMethodCompanion = RestaurantPaymentMethodFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // areEqual against TRUE makes a null isReady count as not ready, which takes the
                // else branch.
                if (Intrinsics.areEqual(state.isReady, Boolean.TRUE)) {
                    Restaurant restaurant = state.restaurant;
                    // A ready state with no restaurant changes no view.
                    if (restaurant != null) {
                        Iterable<DeliveryPaymentMethod> deliveryPaymentMethods = restaurant.getPaymentMethods();

                        View lytTotalAmount = fragment.getBinding().lytTotalAmount;
                        Intrinsics.checkNotNullExpressionValue(lytTotalAmount, "binding.lytTotalAmount");
                        // Initial capacity is the size of the methods when they form a Collection,
                        // otherwise 10; each method adds its type string.
                        ArrayList paymentTypes = new ArrayList(CollectionsKt.collectionSizeOrDefault(deliveryPaymentMethods, 10));
                        Iterator it = deliveryPaymentMethods.iterator();
                        while (it.hasNext()) {
                            paymentTypes.add(((DeliveryPaymentMethod) it.next()).getType());
                        }
                        // Visible only when both CASH and WABI_PAY are accepted: [CASH, WABI_PAY]
                        // shows it, while [CASH] or [WABI_PAY] hide it.
                        lytTotalAmount.setVisibility(paymentTypes.containsAll(FragmentUtils.listOf("CASH", "WABI_PAY")) ? 0 : 8);

                        View lytTotalAmountSingleMethod = fragment.getBinding().lytTotalAmountSingleMethod;
                        Intrinsics.checkNotNullExpressionValue(lytTotalAmountSingleMethod, "binding.lytTotalAmountSingleMethod");
                        // The same type list is rebuilt from the same methods for the second row.
                        ArrayList singleMethodTypes = new ArrayList(CollectionsKt.collectionSizeOrDefault(deliveryPaymentMethods, 10));
                        Iterator singleMethodIterator = deliveryPaymentMethods.iterator();
                        while (singleMethodIterator.hasNext()) {
                            singleMethodTypes.add(((DeliveryPaymentMethod) singleMethodIterator.next()).getType());
                        }
                        // Visible whenever CASH is absent, for example [WABI_PAY]. Since the first
                        // row needs CASH, the two rows are never both visible.
                        lytTotalAmountSingleMethod.setVisibility(!singleMethodTypes.contains("CASH") ? 0 : 8);
                        View totalAmount = fragment.getBinding().lytTotalAmount;
                        Intrinsics.checkNotNullExpressionValue(totalAmount, "binding.lytTotalAmount");
                        // Read back from the views just set, so it is true for [CASH, WABI_PAY] or
                        // [WABI_PAY] and false for [CASH] alone.
                        boolean anyAmountVisible = totalAmount.getVisibility() == 0;
                        if (!anyAmountVisible) {
                            View singleMethodAmount = fragment.getBinding().lytTotalAmountSingleMethod;
                            Intrinsics.checkNotNullExpressionValue(singleMethodAmount, "binding.lytTotalAmountSingleMethod");
                            anyAmountVisible = singleMethodAmount.getVisibility() == 0;
                        }
                        RestaurantDelivery restaurantDelivery = state.restaurantDelivery;

                        // The retry row appears only when a total row is visible and the state
                        // carries a delivery; otherwise the retry row is left as it was.
                        if (anyAmountVisible && restaurantDelivery != null) {
                            View lytRetryPayment = fragment.getBinding().lytRetryPayment;
                            Intrinsics.checkNotNullExpressionValue(lytRetryPayment, "binding.lytRetryPayment");
                            lytRetryPayment.setVisibility(0);

                            // Posted on the main looper, so the hide runs on the UI thread 5000 ms
                            // later; each qualifying update posts its own hide.
                            new Handler(Looper.getMainLooper()).postDelayed(() -> fragment.getBinding().lytRetryPayment.setVisibility(8), 5000L); // IndexedRunnable (missing) kind 9: the retry row hides again
                        }
                    }
                } else {
                    // Not ready: both total rows are hidden, and the retry and continue rows keep
                    // their current visibility.
                    View hiddenTotalAmount = fragment.getBinding().lytTotalAmount;
                    Intrinsics.checkNotNullExpressionValue(hiddenTotalAmount, "binding.lytTotalAmount");
                    hiddenTotalAmount.setVisibility(8);

                    View hiddenSingleMethodAmount = fragment.getBinding().lytTotalAmountSingleMethod;
                    Intrinsics.checkNotNullExpressionValue(hiddenSingleMethodAmount, "binding.lytTotalAmountSingleMethod");
                    hiddenSingleMethodAmount.setVisibility(8);
                }
                return;
            default:
                RestaurantPaymentMethodFragment continueFragment = this.fragment;
                Boolean allowed = (Boolean) obj;
                RestaurantPaymentMethodFragment.Companion continueCompanion = RestaurantPaymentMethodFragment.Companion;
                Intrinsics.checkNotNullParameter(continueFragment, "this$0");
                View lytBtnContinue = continueFragment.getBinding().lytBtnContinue;
                Intrinsics.checkNotNullExpressionValue(lytBtnContinue, "binding.lytBtnContinue");
                // A null Boolean fails this check before it is unboxed.
                Intrinsics.checkNotNullExpressionValue(allowed, "it");
                lytBtnContinue.setVisibility(allowed.booleanValue() ? 0 : 8);
                return;
        }
    }

    public RestaurantPaymentObserver(RestaurantPaymentMethodFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
