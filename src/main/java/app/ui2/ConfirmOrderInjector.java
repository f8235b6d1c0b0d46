/*
 * Component contract that ConfirmOrderActivityInjector uses to inject
 * ConfirmRestaurantOrderActivity.
 */
package app.ui2;

import com.calsalia.cocacolaswarm.buy.ui.ConfirmRestaurantOrderActivity;

public interface ConfirmOrderInjector {
    void inject(ConfirmRestaurantOrderActivity activity);
}
