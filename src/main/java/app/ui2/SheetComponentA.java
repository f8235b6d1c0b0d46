/*
 * A Hilt component implements this single method to fill RestaurantDeliveryDetailDialog's injected
 * fields.
 */
package app.ui2;

/**
 * Implemented by the fragment component to fill RestaurantDeliveryDetailDialog's fields; cast to from its Hilt base.
 */
public interface SheetComponentA {
    void injectRestaurantDeliveryDetailDialog(RestaurantDeliveryDetailDialog fragment);
}
