/*
 * Click handler on CashAmountDialogFragment that logs PaymentAmountIsTooSmall when the dialog
 * reports the typed amount as insufficient, tagging the event with where the dialog was opened
 * from. With a sufficient amount the click does nothing in this handler.
 */
package app.ui;

import androidx.core.os.BundleKt;
import kotlin.Pair;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsTracker;

public final class PaymentTooSmallClickListener implements View.OnClickListener {
    public final CashAmountDialogFragment owner;
    public final boolean flag;

    @Override
    public final void onClick(View view) {
        CashAmountDialogFragment cashAmountDialogFragment = owner;
        boolean fromPaymentMethod = flag;
        Intrinsics.checkParameterIsNotNull(cashAmountDialogFragment, "this$0");
        // isAmountSufficient is asked on every click, so each too-small attempt logs one event.
        if (!cashAmountDialogFragment.isAmountSufficient()) {
            AnalyticsTracker analytics = cashAmountDialogFragment.analyticsHelper;
            if (analytics != null) {
                Pair[] pairArr = new Pair[1];
                // "payment_method" when fromPaymentMethod is set, "checkout" otherwise.
                pairArr[0] = new Pair<>("where", fromPaymentMethod ? "payment_method" : "checkout");
                Bundle bundle = BundleKt.bundleOf(pairArr);
                AnalyticsEvent analyticsEvent = new AnalyticsEvent("PaymentAmountIsTooSmall", new Bundle(), "PaymentAmountIsTooSmall", new Bundle(), null, new Bundle(), "PaymentAmountIsTooSmall", new Bundle(), "PaymentAmountIsTooSmall", bundle);
                analytics.logEvent(analyticsEvent);
                return;
            }
            // An unset analyticsHelper throws UninitializedPropertyAccessException, but only on
            // the insufficient path.
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
            throw null;
        }
    }

    public PaymentTooSmallClickListener(CashAmountDialogFragment cashAmountDialogFragment, boolean fromPaymentMethod) {
        this.owner = cashAmountDialogFragment;
        this.flag = fromPaymentMethod;
    }
}
