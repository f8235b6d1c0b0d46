/*
 * A component implements it, filling the passed dialog's injected fields.
 */
package app.restriction;

/**
 * Injects the error dialog (cast to by its Hilt base, BaseDialogFragment).
 */
public interface ErrorDialogFragmentInjector {
    void injectErrorDialogFragment(ErrorDialogFragment fragment);
}
