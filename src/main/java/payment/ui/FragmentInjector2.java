/*
 * Injects dependencies into a MercadoPagoCreditCardFragment. HiltBaseFragment casts its component
 * to this type.
 */
package payment.ui;

public interface FragmentInjector2 {

    void injectMercadoPagoCreditCardFragment(MercadoPagoCreditCardFragment fragment);
}
