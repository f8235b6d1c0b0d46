package app.ui2;

/**
 * Injects the restaurant payment method dialog.
 */
public interface ResultReceiver {
    void onResult(RestaurantPaymentMethodDialog dialog);
}
