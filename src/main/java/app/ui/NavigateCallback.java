/*
 * Single-method callback that receives the ClosedRestaurantCartFragment that requested navigation.
 */
package app.ui;

public interface NavigateCallback {
    void onNavigate(ClosedRestaurantCartFragment sourceFragment);
}
