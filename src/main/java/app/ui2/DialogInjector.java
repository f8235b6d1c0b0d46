/*
 * Component contract that BaseHiltDialogFragment uses to inject ConfirmOrderDialogFragment.
 */
package app.ui2;

public interface DialogInjector {
    void injectConfirmOrderDialogFragment(ConfirmOrderDialogFragment fragment);
}
