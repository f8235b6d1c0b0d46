/*
 * Declares the injection entry point for RestaurantDeliveryDetailActivity instances.
 */
package app.ui2;

import com.calsalia.cocacolaswarm.buy.ui.RestaurantDeliveryDetailActivity;

public interface DeliveryDetailInjector {
  void inject(RestaurantDeliveryDetailActivity activity);
}
