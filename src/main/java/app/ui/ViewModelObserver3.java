/*
 * LiveData observer for BrandRoomFragment with two modes chosen by kind. Kind 0 feeds
 * remaining-to-minimum-purchase info into headersAdapter and ignores nulls. Any other kind drives
 * the bottom button and the weight-limit banner from a ButtonInfo. Both modes read the fragment's
 * view, binding or adapters, so the observer must only run after the view and headersAdapter
 * exist.
 */
package app.ui;

import android.os.Bundle;

import android.view.View;
import android.widget.Button;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.calsalia.cocacolaswarm.browse.vo.RemainingToMinPurchasePriceInfo;

import app.restriction.RemainingMinToPurchaseAdapter;
import app.browse.observers.ButtonInfo;
import kotlin.jvm.internal.Intrinsics;
import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsTracker;

public final class ViewModelObserver3 implements Observer {
    public final int kind;
    /**
     * The fragment whose adapters and binding both modes update.
     */
    public final BrandRoomFragment owner;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                BrandRoomFragment brandRoomFragment = owner;
                RemainingToMinPurchasePriceInfo remainingToMinPurchasePriceInfo = (RemainingToMinPurchasePriceInfo) obj;
                Intrinsics.checkParameterIsNotNull(brandRoomFragment, "this$0");
                // Null info leaves the current header as it is.
                if (remainingToMinPurchasePriceInfo != null) {
                    RemainingMinToPurchaseAdapter productLimitAmountDecorator = brandRoomFragment.headersAdapter;
                    if (productLimitAmountDecorator != null) {
                        // getViewLifecycleOwner throws if the fragment has no view, so this mode
                        // needs the view already created.
                        LifecycleOwner viewLifecycleOwner = brandRoomFragment.getViewLifecycleOwner();
                        Intrinsics.checkExpressionValueIsNotNull(viewLifecycleOwner, "viewLifecycleOwner");
                        productLimitAmountDecorator.setHeaderMessage(remainingToMinPurchasePriceInfo, viewLifecycleOwner, true);
                        return;
                    }
                    // Thrown when headersAdapter was never assigned.
                    Intrinsics.throwUninitializedPropertyAccessException("headersAdapter");
                    throw null;
                }
                return;
            default:
                BrandRoomFragment brandRoomFragment2 = owner;
                ButtonInfo buttonInfo = (ButtonInfo) obj;
                Intrinsics.checkParameterIsNotNull(brandRoomFragment2, "this$0");
                View view;
                // A null ButtonInfo hides the button with View.GONE and leaves the banner
                // unchanged.
                if (buttonInfo == null) {
                    brandRoomFragment2.getBinding().button.setVisibility(8);
                } else {
                    if (buttonInfo.getMaxWeightReached()) {
                        // MaxWeightPopUp is logged on every emission that has the limit reached,
                        // not only the first one.
                        AnalyticsTracker analyticsHelper = brandRoomFragment2.getAnalyticsHelper();
                        AnalyticsEvent analyticsEvent = new AnalyticsEvent("MaxWeightPopUp", new Bundle(), "MaxWeightPopUp", new Bundle(), null, new Bundle(), null, new Bundle(), "MaxWeightPopUp", new Bundle());
                        analyticsHelper.logEvent(analyticsEvent);
                    }
                    view = brandRoomFragment2.getBinding().bannerWeightLimit.txtWeightLimit;
                    Intrinsics.checkExpressionValueIsNotNull(view, "binding.bannerWeightLimit.txtWeightLimit");
                    // The banner is VISIBLE (0) only at max weight and GONE (8) otherwise; e.g.
                    // maxWeightReached false hides it.
                    view.setVisibility(buttonInfo.getMaxWeightReached() ? 0 : 8);
                    Button button = brandRoomFragment2.getBinding().button;
                    button.setText(buttonInfo.getText());
                    button.setVisibility(0);
                    // Text, visibility and click listener all come from ButtonInfo and replace the
                    // earlier ones on each emission.
                    button.setOnClickListener(buttonInfo.getClickListener());
                }
                break;
        }
    }

    public ViewModelObserver3(BrandRoomFragment brandRoomFragment, int kind) {
        this.kind = kind;
        this.owner = brandRoomFragment;
    }
}
