/*
 * Observes two kinds of values for a GroceriesCartFragment, picked by the mode fixed at
 * construction. Mode 0 takes a Result and, on success, hands its data as a WabiFlash to
 * productAmountDecorator. Any other mode takes a list of SoftValidations and reacts to three of
 * them. A buy-limit error logs an analytics event, and a reached maximum weight shows the weight
 * banner and logs another event. Any age-restriction violation opens an AgeDialog. The fragment's
 * binding and productAmountDecorator must be set before values arrive, or the observer throws.
 */
package app.ui2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.calsalia.cocacolaswarm.browse.vo.SoftValidations;
import com.calsalia.cocacolaswarm.databinding.FragmentGroceriesCartBinding;
import com.calsalia.cocacolaswarm.db.WabiFlash;

import java.util.Iterator;
import java.util.List;

import analytics.events.AnalyticsEvent;
import app.dialogs.AgeDialog;
import app.net.Result;
import app.restriction.RemainingMinToPurchaseAdapter;
import kotlin.jvm.internal.Intrinsics;
import results.ResultUnwrapper;

public final class ValidationObserver implements Observer {
    public final int mode;
    public final GroceriesCartFragment fragment;

    public ValidationObserver(GroceriesCartFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        switch (this.mode) {
            case 0: {
                GroceriesCartFragment fragment = this.fragment;
                Result it = (Result) t;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only Success is handled. Any other Result leaves the decorator's flash
                // unchanged.
                if (it instanceof Result.Success) {
                    RemainingMinToPurchaseAdapter remainingMinPurchaseAdapter = fragment.productAmountDecorator;
                    if (remainingMinPurchaseAdapter != null) {
                        // The unwrapped data is cast to WabiFlash, so a success carrying a
                        // non-null value of another type throws ClassCastException.
                        remainingMinPurchaseAdapter.setFlash((WabiFlash) ResultUnwrapper.dataOrNull(it));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("productAmountDecorator");
                        throw null;
                    }
                }
                return;
            }
            default: {
                GroceriesCartFragment fragment = this.fragment;
                // The list is used without a null check, so a null value throws
                // NullPointerException at the first contains.
                List<? extends SoftValidations> validations = (List) t;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // BuyLimitError and MaximumPurchaseWeightReached are matched by equality with
                // their INSTANCE objects. Age restrictions below are matched by type, so any
                // AgeRestrictionViolated value counts.
                if (validations.contains(SoftValidations.BuyLimitError.INSTANCE)) {
                    fragment.getAnalyticsHelper().logEvent(new AnalyticsEvent(null, new Bundle(), "MinimumAmountNotReached", new Bundle(), "MinimumAmountNotReached", new Bundle(), null, new Bundle(), "MinimumAmountNotReached", new Bundle()));
                }
                boolean contains = validations.contains(SoftValidations.MaximumPurchaseWeightReached.INSTANCE);
                FragmentGroceriesCartBinding fragmentGroceriesCartBinding = fragment.binding;
                if (fragmentGroceriesCartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View bannerWeightView = fragmentGroceriesCartBinding.bannerWeightText;
                Intrinsics.checkNotNullExpressionValue(bannerWeightView, "binding.txtBannerWeight");
                // 0 is View.VISIBLE and 8 is View.GONE, so the banner shows only while the weight
                // limit is in the list and disappears with the next list that lacks it.
                bannerWeightView.setVisibility(contains ? 0 : 8);
                if (contains) {
                    // This event is logged for every emitted list that still contains the weight
                    // limit, not only when the limit first appears.
                    fragment.getAnalyticsHelper().logEvent(new AnalyticsEvent("MaxWeightPopUp", new Bundle(), "MaxWeightPopUp", new Bundle(), null, new Bundle(), null, new Bundle(), "MaxWeightPopUp", new Bundle()));
                }
                boolean ageRestricted = false;
                // The scan stops at the first AgeRestrictionViolated. For example, [BuyLimitError]
                // leaves ageRestricted false, and an empty list skips the scan entirely.
                if (!validations.isEmpty()) {
                    Iterator<? extends SoftValidations> iterator = validations.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next() instanceof SoftValidations.AgeRestrictionViolated) {
                            ageRestricted = true;
                            break;
                        }
                    }
                }
                if (ageRestricted) {
                    // A new AgeDialog, tagged with its class name, is shown for each list that has
                    // an age violation. This code does not check whether one is already showing.
                    AgeDialog ageDialog = new AgeDialog();
                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                    ageDialog.show(parentFragmentManager, AgeDialog.class.getName());
                    return;
                }
                return;
            }
        }
    }
}
