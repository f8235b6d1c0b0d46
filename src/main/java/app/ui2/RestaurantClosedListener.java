/*
 * Single-method callback that receives a RestaurantClosedDialog when invoked.
 */
package app.ui2;

public interface RestaurantClosedListener {
   void onEvent(RestaurantClosedDialog dialog);
}
