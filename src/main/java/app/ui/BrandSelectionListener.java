/*
 * Callback contract that receives a HomeRestaurantsFragment instance.
 */
package app.ui;

public interface BrandSelectionListener {
   void onBrandSelected(HomeRestaurantsFragment fragment);
}
