package pay.ui;

/**
 * Injection hook that HiltPayFragment calls once on its Hilt component.
 */
public interface PayFragmentInjector {
    void injectPayFragment();
}
