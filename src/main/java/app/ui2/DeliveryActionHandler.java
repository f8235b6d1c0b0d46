/*
 * Single-method handler contract that receives a CancelDeliveryDialogFragment instance.
 */
package app.ui2;

public interface DeliveryActionHandler {
    void handle(CancelDeliveryDialogFragment cancelDeliveryDialogFragment);
}
