/*
 * Injects a PayMoneyRequestResultActivity once its context is available, using the Hilt component
 * and the injected flag of the BasePayActivity it was built with.
 */
package pay.ui;

import android.content.Context;

import com.calsalia.cocacolaswarm.soltefen.pay.ui.PayMoneyRequestResultActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class PayMoneyRequestResultListener implements OnContextAvailableListener {
    public final BasePayActivity activity;

    public PayMoneyRequestResultListener(BasePayActivity injectedPayResultActivity) {
        this.activity = injectedPayResultActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BasePayActivity injectedPayResultActivity = this.activity;
        // The activity must really be a PayMoneyRequestResultActivity and its component a
        // PayResultActivityInjector, or the casts throw ClassCastException; the flag limits this
        // to one run.
        if (!injectedPayResultActivity.injected) {
            injectedPayResultActivity.injected = true;
            ((PayResultActivityInjector) injectedPayResultActivity.generatedComponent()).inject((PayMoneyRequestResultActivity) injectedPayResultActivity);
        }
    }
}
