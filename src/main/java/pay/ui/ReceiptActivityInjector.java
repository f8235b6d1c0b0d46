package pay.ui;

/**
 * Single-method interface that receives a RedeemerPaymentFragment to inject into.
 */
public interface ReceiptActivityInjector {
    void inject(RedeemerPaymentFragment redeemerPaymentFragment);
}
