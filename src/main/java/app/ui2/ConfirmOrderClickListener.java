/*
 * Handles a click on a ConfirmRestaurantOrderActivity by logging that a payment amount was asked
 * for. When a Money value is known, it then opens the cash amount dialog. The analytics tracker,
 * the login state and the fragment manager are all read from the captured activity at click time.
 */
package app.ui2;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsTracker;
import app.ui.CashAmountDialogFragment;
import com.calsalia.cocacolaswarm.buy.ui.ConfirmRestaurantOrderActivity;
import com.calsalia.wabi.shareddb.Money;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmOrderClickListener implements View.OnClickListener {
    public final ConfirmRestaurantOrderActivity activity;
    public final Money money;
    /**
     * Preferred starting amount for the dialog, used only when it is greater than zero.
     */
    public final double amount;

    public ConfirmOrderClickListener(ConfirmRestaurantOrderActivity confirmRestaurantOrderActivity, Money money, double amount) {
        this.activity = confirmRestaurantOrderActivity;
        this.money = money;
        this.amount = amount;
    }

    @Override
    public final void onClick(View view) {
        ConfirmRestaurantOrderActivity confirmRestaurantOrderActivity = this.activity;
        Money money = this.money;
        double amount = this.amount;
        Intrinsics.checkNotNullParameter(confirmRestaurantOrderActivity, "this$0");
        AnalyticsTracker eventTracker = confirmRestaurantOrderActivity.analytics;
        // The activity's analytics field must be set before any click, or this throws.
        if (eventTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
            throw null;
        }
        // Because of unboxing, the logged-in LiveData must already hold a value; true logs
        // where=payment_method and false logs where=checkout.
        boolean hasToken = ((Boolean)confirmRestaurantOrderActivity.getViewModel().getSolteFenTokenStorage().getLoggedIn().getValue()).booleanValue();
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair<>("module", "restaurants");
        pairs[1] = new Pair<>("where", hasToken ? "payment_method" : "checkout");
        Bundle bundle = BundleKt.bundleOf(pairs);
        eventTracker.logEvent(new AnalyticsEvent((String)"PaymentAmountAsked", new Bundle(), "PaymentAmountAsked", new Bundle(), null, new Bundle(), "PaymentAmountAsked", new Bundle(), "PaymentAmountAsked", bundle));
        // With no Money, only the event is logged. Example: amount 0.0 with a Money of 25 opens
        // the dialog at 25, while amount 12.5 opens it at 12.5.
        if (money != null) {
            CashAmountDialogFragment dialog = CashAmountDialogFragment.CashAmountDialogFactory.newInstance(amount > 0.0 ? amount : money.getAmount(), money,(Boolean) confirmRestaurantOrderActivity.getViewModel().getSolteFenTokenStorage().getLoggedIn().getValue());
            FragmentManager it = confirmRestaurantOrderActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(it, "supportFragmentManager");
            // The dialog's class name serves as the fragment tag.
            dialog.show(it, CashAmountDialogFragment.class.getName());
        }
    }
}
