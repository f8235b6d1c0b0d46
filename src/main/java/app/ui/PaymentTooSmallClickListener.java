package app.ui;

import android.os.Bundle;
import android.view.View;

import ab.CommonUtils;
import uh.Pair;
import v9.NullChecks;
import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsHelper;

/**
 * Logs a too-small payment attempt; it does not close the dialog or send a result.
 */
public final class PaymentTooSmallClickListener implements View.OnClickListener {
    public final CashAmountDialogFragment owner;
    public final boolean flag;

    @Override
    public final void onClick(View view) {
        CashAmountDialogFragment cashAmountDialogFragment = owner;
        boolean fromPaymentMethod = flag;
        CashAmountDialogFragment.Companion companion = CashAmountDialogFragment.factory;
        NullChecks.checkParameterIsNotNull(cashAmountDialogFragment, "this$0");
        // A sufficient amount does nothing here, presumably because another listener handles
        // acceptance.
        if (!cashAmountDialogFragment.isAmountSufficient()) {
            AnalyticsHelper analytics = cashAmountDialogFragment.analytics;
            if (analytics != null) {
                Pair[] pairArr = new Pair[1];
                pairArr[0] = new Pair<>("where", fromPaymentMethod ? "payment_method" : "checkout");
                Bundle bundle = CommonUtils.bundleOf(pairArr);
                AnalyticsEvent analyticsEvent = new AnalyticsEvent("PaymentAmountIsTooSmall", null, "PaymentAmountIsTooSmall", null, null, null, "PaymentAmountIsTooSmall", null, "PaymentAmountIsTooSmall", bundle, 186);
                analytics.logEvent(analyticsEvent);
                return;
            }
            // A missing analytics helper throws instead of dropping the event.
            NullChecks.throwUninitializedProperty("analytics");
            throw null;
        }
    }

    public PaymentTooSmallClickListener(CashAmountDialogFragment cashAmountDialogFragment, boolean fromPaymentMethod) {
        this.owner = cashAmountDialogFragment;
        this.flag = fromPaymentMethod;
    }
}
