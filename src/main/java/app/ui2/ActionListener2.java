package app.ui2;

/**
 * Injects the restaurant cart screen.
 */
public interface ActionListener2 {
    void onAction(RestaurantCartFragment restaurantCartFragment);
}
