package app.ui2;

/**
 * Hilt entry point that injects a ConfirmOrderDialogFragment.
 */
public interface DialogInjector {
    void inject(ConfirmOrderDialogFragment confirmOrderDialogFragment);
}
