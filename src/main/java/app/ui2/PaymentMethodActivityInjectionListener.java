/*
 * Context-available listener that BasePaymentMethodActivity registers, injecting the activity once
 * through its component cast to PaymentMethodInjector.
 */
package app.ui2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.calsalia.cocacolaswarm.buy.ui.PaymentMethodActivity;

public final class PaymentMethodActivityInjectionListener implements OnContextAvailableListener {
    public final BasePaymentMethodActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        BasePaymentMethodActivity activity = this.activity;
        if (!activity.injected) {
            // Set before injecting, so any repeated callback does nothing.
            activity.injected = true;
            PaymentMethodInjector injector =
                    (PaymentMethodInjector) activity.generatedComponent();
            // Throws ClassCastException if the activity is any other subclass of
            // BasePaymentMethodActivity.
            PaymentMethodActivity paymentMethodActivity = (PaymentMethodActivity) activity;
            injector.injectPaymentMethodActivity(paymentMethodActivity);
        }
    }

    public PaymentMethodActivityInjectionListener(BasePaymentMethodActivity activity) {
        this.activity = activity;
    }
}
