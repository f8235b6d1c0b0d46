/*
 * A Hilt component implements this single method to fill DeliveryLowRatingDialog's fields.
 */
package app.ui2;

/**
 * Implemented by the fragment component to fill DeliveryLowRatingDialog's fields; cast to from its Hilt base.
 */
public interface SheetComponentB {
    void injectDeliveryLowRatingDialog(DeliveryLowRatingDialog fragment);
}
