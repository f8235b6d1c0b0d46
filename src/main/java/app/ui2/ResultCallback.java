/*
 * Declares one callback that receives a RestaurantInfoDialogFragment.
 */
package app.ui2;

public interface ResultCallback {
    void onResult(RestaurantInfoDialogFragment restaurantInfoDialogFragment);
}
