/*
 * Component interface that PaymentMethodActivityInjectionListener casts to in order to inject a
 * PaymentMethodActivity.
 */
package app.ui2;

import com.calsalia.cocacolaswarm.buy.ui.PaymentMethodActivity;

public interface PaymentMethodInjector {
    void injectPaymentMethodActivity(PaymentMethodActivity paymentMethodActivity);
}
