package pay.ui;

/**
 * Injection hook that HiltFragment calls once on its Hilt component.
 */
public interface FragmentInjector {
    void injectFragment();
}
