/*
 * Declares one method that injects dependencies into a RestaurantPaymentMethodFragment.
 */
package app.ui2;

public interface ComponentInjector {
    void inject(RestaurantPaymentMethodFragment restaurantPaymentMethodFragment);
}
