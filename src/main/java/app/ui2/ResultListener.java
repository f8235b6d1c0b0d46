/*
 * Single-method callback that receives a DeliveryLowRatingDialog through onSelected.
 */
package app.ui2;

public interface ResultListener {
   void onSelected(DeliveryLowRatingDialog dialog);
}
