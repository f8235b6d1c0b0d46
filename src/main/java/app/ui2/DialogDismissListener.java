/*
 * Single-method callback that passes a RestaurantDiscountDialog to onDismissed.
 */
package app.ui2;

public interface DialogDismissListener {
    void onDismissed(RestaurantDiscountDialog restaurantDiscountDialog);
}
