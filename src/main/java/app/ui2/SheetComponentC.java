/*
 * A Hilt component implements this single method to fill RestaurantDiscountDialog's fields.
 */
package app.ui2;

/**
 * Implemented by the fragment component to fill RestaurantDiscountDialog's fields; cast to from its Hilt base.
 */
public interface SheetComponentC {
    void injectRestaurantDiscountDialog(RestaurantDiscountDialog fragment);
}
