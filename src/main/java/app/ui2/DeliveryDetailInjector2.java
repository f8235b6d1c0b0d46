/*
 * One-method contract that accepts a DeliveryDetailActivity for injection.
 */
package app.ui2;

import com.calsalia.cocacolaswarm.buy.ui.DeliveryDetailActivity;

public interface DeliveryDetailInjector2 {
    void inject(DeliveryDetailActivity deliveryDetailActivity);
}
