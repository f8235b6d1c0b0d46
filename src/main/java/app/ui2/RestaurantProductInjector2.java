/*
 * Component contract with one method that injects RestaurantProductActivity.
 */
package app.ui2;

import com.calsalia.cocacolaswarm.buy.ui.RestaurantProductActivity;

public interface RestaurantProductInjector2 {
    void inject(RestaurantProductActivity restaurantProductActivity);
}
