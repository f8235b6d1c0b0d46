/*
 * Declares the one method a Hilt component implements to fill HomeRestaurantsFragment's injected
 * fields.
 */
package app.ui;

/**
 * Injects HomeRestaurantsFragment (the component HiltHomeRestaurantsFragment casts to).
 */
public interface HomeRestaurantsFragment_GeneratedInjector {
    void injectHomeRestaurantsFragment(HomeRestaurantsFragment fragment);
}
