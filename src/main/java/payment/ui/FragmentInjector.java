/*
 * Injects dependencies into an IngenicoCreditCardFragment. BaseInjectableFragment casts its
 * component to this type.
 */
package payment.ui;

public interface FragmentInjector {

    void injectIngenicoCreditCardFragment(IngenicoCreditCardFragment fragment);
}
