/*
 * A Hilt component implements this single method to inject ClearCartDialog's fields.
 */
package app.ui2;

/**
 * Injects the clear-cart dialog (cast to by its Hilt base, BaseFragmentProvider).
 */
public interface ClearCartDialogInjector {
    void injectClearCartDialog(ClearCartDialog dialog);
}
