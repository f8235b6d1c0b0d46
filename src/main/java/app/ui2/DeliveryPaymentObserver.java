/*
 * Turns observed values into UI actions on the delivery detail screen. One mode opens a dialog
 * from a Boolean. The other routes a String money request id either to payment validation or to
 * sign-in, depending on the session's logged-in state. Each branch reads the activity's view
 * model, analytics helper and fragment manager at call time rather than caching them.
 */
package app.ui2;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsTracker;

import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.buy.ui.DeliveryDetailActivity;
import com.calsalia.cocacolaswarm.soltefen.auth.ui.SolteFenAuthActivity;
import com.calsalia.cocacolaswarm.soltefen.wabi.ui.ValidateMoneyRequestActivity;

/**
 * Observer for {@link DeliveryDetailActivity}; {@code type} 0 shows the missing items dialog,
 * any other value starts the payment flow for a money request id.
 */
public final class DeliveryPaymentObserver implements Observer {
    public final int type;
    public final DeliveryDetailActivity activity;

    public DeliveryPaymentObserver(DeliveryDetailActivity deliveryDetailActivity, int type) {
        this.type = type;
        this.activity = deliveryDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The constructor's type decides how obj is cast, so feeding an instance the wrong value
        // type throws ClassCastException.
        switch (this.type) {
            case 0:
                DeliveryDetailActivity deliveryDetailActivity = this.activity;
                // Expects a non-null Boolean. False does nothing, and true shows a new
                // MissingItemsDialogFragment with no tag.
                Boolean bool = (Boolean) obj;
                if (bool.booleanValue()) {
                    MissingItemsDialogFragment dialog = new MissingItemsDialogFragment();
                    FragmentManager supportFragmentManager = deliveryDetailActivity.getSupportFragmentManager();
                    dialog.show(supportFragmentManager, null);
                }
                return;
            default:
                DeliveryDetailActivity deliveryDetailActivity2 = this.activity;
                String moneyRequestId = (String) obj;
                Intent intent;
                // A null id shows the generic error toast with duration 1 (Toast.LENGTH_LONG) and
                // starts no activity. The logged-in check below unboxes the session value, so that
                // value must be non-null.
                if (moneyRequestId == null) {
                    Toast.makeText(deliveryDetailActivity2, R.string.generic_error_title, 1).show();
                    return;
                } else if ((Boolean) deliveryDetailActivity2.getViewModel().getSessionManager().getLoggedIn().getValue()) {
                    // For a logged-in user, the payment event is logged with the order status
                    // attached only when it is known. ValidateMoneyRequestActivity then opens with
                    // the id under the extra "mr".
                    AnalyticsTracker analyticsTracker = deliveryDetailActivity2.getAnalyticsHelper();
                    String status = (String) deliveryDetailActivity2.getViewModel().getOrderStatus().getValue();
                    Bundle bundle = new Bundle();
                    if (status != null) {
                        bundle.putString("status", status);
                    }
                    analyticsTracker.logEvent(new AnalyticsEvent("YourOrderPayWithSolteFen", new Bundle(), "YourOrderPayWithSolteFen", new Bundle(), "YourOrderIntentionPayWithSolteFen", new Bundle(), null, new Bundle(), "StartPaymentWithSoltefen", bundle));
                    intent = new Intent(deliveryDetailActivity2, ValidateMoneyRequestActivity.class).putExtra("mr", moneyRequestId);
                } else {
                    // Otherwise the sign-in screen event is logged and SolteFenAuthActivity opens
                    // with the same id under the different key "money_request_id". Each receiver
                    // must read the key its own branch sets.
                    deliveryDetailActivity2.getAnalyticsHelper().logEvent(new AnalyticsEvent(null, new Bundle(), null, new Bundle(), null, new Bundle(), null, new Bundle(), "SolteFenLogInScreen", new Bundle()));
                    intent = new Intent(deliveryDetailActivity2, SolteFenAuthActivity.class).putExtra("money_request_id", moneyRequestId);
                }
                // Both non-null branches reach this single launch, each with the intent it built.
                deliveryDetailActivity2.startActivity(intent);
                return;
        }
    }
}
