/*
 * One-method contract that accepts a RestaurantActivity for injection.
 */
package app.ui2;

import com.calsalia.cocacolaswarm.buy.ui.RestaurantActivity;

public interface RestaurantInjector {
    void inject(RestaurantActivity restaurantActivity);
}
