/*
 * Single-method callback that receives a RestaurantSupportOptionsDialog when invoked.
 */
package app.ui2;

public interface RestaurantSupportOptionsListener {
   void onUpdate(RestaurantSupportOptionsDialog dialog);
}
