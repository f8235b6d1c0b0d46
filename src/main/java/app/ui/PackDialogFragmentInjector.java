/*
 * A Hilt component implements this single method to inject PackDialogFragment's fields.
 */
package app.ui;

/**
 * Injects the pack dialog (cast to by its Hilt base, HiltPackDialogFragment).
 */
public interface PackDialogFragmentInjector {
    void injectPackDialogFragment(PackDialogFragment dialog);
}
