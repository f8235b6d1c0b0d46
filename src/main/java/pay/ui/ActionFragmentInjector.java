/*
 * Injection hook that HiltActionFragment calls once on its Hilt component.
 */
package pay.ui;

public interface ActionFragmentInjector {
    void injectActionFragment();
}
