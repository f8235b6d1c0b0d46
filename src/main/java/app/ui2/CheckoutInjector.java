/*
 * Component contract for injecting a RestaurantDeliveryDetailDialog's dependencies.
 */
package app.ui2;

public interface CheckoutInjector {
    void inject(RestaurantDeliveryDetailDialog restaurantDeliveryDetailDialog);
}
