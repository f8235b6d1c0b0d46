package pay.ui;

/**
 * Single-method interface that receives a CardPaymentFragment to inject into.
 */
public interface ResultReceiverInjector {
    void inject(CardPaymentFragment cardPaymentFragment);
}
