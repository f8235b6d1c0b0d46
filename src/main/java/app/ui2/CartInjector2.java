/*
 * Contract with one method that takes an OrderErrorDialogFragment for injection.
 */
package app.ui2;

public interface CartInjector2 {
    void injectOrderErrorDialogFragment(OrderErrorDialogFragment fragment);
}
